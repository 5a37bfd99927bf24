package com.dorlatro.scanner.sdk.model;

import android.os.Parcelable;
import com.dorlatro.scanner.sdk.io.StringChecks;

/**
 * Value representing a country code.
 */
public abstract class Country implements Parcelable {
    /**
     * Get the Country value object builder
     *
     * @return Builder
     */
    public static Builder builder() {
        // Each call returns a fresh builder. Because setCode and build are package-private, code
        // outside this package can only get a Country through setValidCode, so every Country built
        // there has passed isValid.
        return new CountryValue.CountryValueBuilder();
    }

    /**
     * Get the Country code
     *
     * @return country code
     */
    public abstract String getCode();

    /**
     * Country Builder class
     */
    public abstract static class Builder {
        /**
         * Set the country code only if it is valid
         *
         * @param code country code
         * @return Country object if the code is valid, null otherwise
         */
        public Country setValidCode(String code) {
            // Validation runs before setCode. A null code is therefore turned away here and never
            // reaches the requireNonNull inside CountryValueBuilder.setCode.
            if (Country.Code.isValid(code)) {
                setCode(code);
                // setCode and build run only after the check, so no builder state is left behind
                // for an invalid code.
                return build();
            } else {
                // An unknown code gives null, not an exception. When that null is passed on to a
                // document builder, the document's hasIssuingCountry or hasCitizenshipCountry
                // reports false, and so its isValid does too.
                return null;
            }
        }

        /**
         * Set country code
         *
         * @param code country code
         * @return builder object
         */
        abstract Builder setCode(String code);

        /**
         * Build the Country object
         *
         * @return Country object
         */
        abstract Country build();
    }

    /**
     * Class to validate the country code
     */
    public static final class Code {

        /**
         * Determine whether the code is a known country code
         *
         * @param code country code
         * @return true if known, false otherwise
         */
        public static boolean isValid(String code) {

            // Null has to be rejected before the switch, because switching on a null String throws
            // NullPointerException. An empty string would fall to default anyway, but it is turned
            // away here along with null.
            if (StringChecks.isNullOrEmpty(code)) {
                return false;
            }

            // The match is exact and case-sensitive, with no trimming and no length check. "afg"
            // and "AFG " both return false. Not every entry has three letters: Germany's entry is
            // the single letter D. To accept a new code, add another case label before the shared
            // return. Java rejects a duplicate label at compile time, so each code can appear only
            // once.
            switch (code) {
                    // Afghanistan
                case "AFG":
                    // Åland Islands
                case "ALA":
                    // Albania
                case "ALB":
                    // Algeria
                case "DZA":
                    // American Samoa
                case "ASM":
                    // Andorra
                case "AND":
                    // Angola
                case "AGO":
                    // Anguilla
                case "AIA":
                    // Antarctica
                case "ATA":
                    // Antigua and Barbuda
                case "ATG":
                    // Argentina
                case "ARG":
                    // Armenia
                case "ARM":
                    // Aruba
                case "ABW":
                    // Australia
                case "AUS":
                    // Austria
                case "AUT":
                    // Azerbaijan
                case "AZE":
                    // Bahamas
                case "BHS":
                    // Bahrain
                case "BHR":
                    // Bangladesh
                case "BGD":
                    // Barbados
                case "BRB":
                    // Belarus
                case "BLR":
                    // Belgium
                case "BEL":
                    // Belize
                case "BLZ":
                    // Benin
                case "BEN":
                    // Bermuda
                case "BMU":
                    // Bhutan
                case "BTN":
                    // Bolivia
                case "BOL":
                    // Bosnia and Herzegovina
                case "BIH":
                    // Botswana
                case "BWA":
                    // Bouvet Island
                case "BVT":
                    // Brazil
                case "BRA":
                    // British Indian Ocean Territory
                case "IOT":
                    // Brunei Darussalam
                case "BRN":
                    // Bulgaria
                case "BGR":
                    // Burkina Faso
                case "BFA":
                    // Burundi
                case "BDI":
                    // Cabo Verde
                case "CPV":
                    // Cambodia
                case "KHM":
                    // Cameroon
                case "CMR":
                    // Canada
                case "CAN":
                    // Cayman Islands
                case "CYM":
                    // Central African Republic
                case "CAF":
                    // Chad
                case "TCD":
                    // Chile
                case "CHL":
                    // China
                case "CHN":
                    // Christmas Island
                case "CXR":
                    // Cocos (Keeling) Islands
                case "CCK":
                    // Colombia
                case "COL":
                    // Comoros
                case "COM":
                    // Congo
                case "COG":
                    // Congo,  The Democratic Republic of the
                case "COD":
                    // Cook Islands
                case "COK":
                    // Costa Rica
                case "CRI":
                    // Côte d'Ivoire
                case "CIV":
                    // Croatia
                case "HRV":
                    // Cuba
                case "CUB":
                    // Curaçao
                case "CUW":
                    // Cyprus
                case "CYP":
                    // Czech Republic
                case "CZE":
                    // Denmark
                case "DNK":
                    // Djibouti
                case "DJI":
                    // Dominica
                case "DMA":
                    // Dominican Republic
                case "DOM":
                    // Ecuador
                case "ECU":
                    // Egypt
                case "EGY":
                    // El Salvador
                case "SLV":
                    // Equatorial Guinea
                case "GNQ":
                    // Eritrea
                case "ERI":
                    // Estonia
                case "EST":
                    // Ethiopia
                case "ETH":
                    // Falkland Islands (Malvinas)
                case "FLK":
                    // Faroe Islands
                case "FRO":
                    // Fiji
                case "FJI":
                    // Finland
                case "FIN":
                    // France
                case "FRA":
                    // French Guiana
                case "GUF":
                    // French Polynesia
                case "PYF":
                    // French Southern Territories
                case "ATF":
                    // Gabon
                case "GAB":
                    // Gambia
                case "GMB":
                    // Georgia
                case "GEO":
                    // Germany
                case "D":
                    // Ghana
                case "GHA":
                    // Gibraltar
                case "GIB":
                    // Greece
                case "GRC":
                    // Greenland
                case "GRL":
                    // Grenada
                case "GRD":
                    // Guadeloupe
                case "GLP":
                    // Guam
                case "GUM":
                    // Guatemala
                case "GTM":
                    // Guernsey
                case "GGY":
                    // Guinea
                case "GIN":
                    // Guinea-Bissau
                case "GNB":
                    // Guyana
                case "GUY":
                    // Haiti
                case "HTI":
                    // Heard Island and McDonald Islands
                case "HMD":
                    // Holy See (Vatican City State)
                case "VAT":
                    // Honduras
                case "HND":
                    // Hong Kong
                case "HKG":
                    // Hungary
                case "HUN":
                    // Iceland
                case "ISL":
                    // India
                case "IND":
                    // Indonesia
                case "IDN":
                    // Iran,  Islamic Republic of
                case "IRN":
                    // Iraq
                case "IRQ":
                    // Ireland
                case "IRL":
                    // Isle of Man
                case "IMN":
                    // Israel
                case "ISR":
                    // Italy
                case "ITA":
                    // Jamaica
                case "JAM":
                    // Japan
                case "JPN":
                    // Jersey
                case "JEY":
                    // Jordan
                case "JOR":
                    // Kazakhstan
                case "KAZ":
                    // Kenya
                case "KEN":
                    // Kiribati
                case "KIR":
                    // Korea,  Democratic People's Republic of
                case "PRK":
                    // Korea,  Republic of
                case "KOR":
                    // Kuwait
                case "KWT":
                    // Kyrgyzstan
                case "KGZ":
                    // Lao People's Democratic Republic
                case "LAO":
                    // Latvia
                case "LVA":
                    // Lebanon
                case "LBN":
                    // Lesotho
                case "LSO":
                    // Liberia
                case "LBR":
                    // Libya
                case "LBY":
                    // Liechtenstein
                case "LIE":
                    // Lithuania
                case "LTU":
                    // Luxembourg
                case "LUX":
                    // Macao
                case "MAC":
                    // Macedonia,  The Former Yugoslav Republic of
                case "MKD":
                    // Madagascar
                case "MDG":
                    // Malawi
                case "MWI":
                    // Malaysia
                case "MYS":
                    // Maldives
                case "MDV":
                    // Mali
                case "MLI":
                    // Malta
                case "MLT":
                    // Marshall Islands
                case "MHL":
                    // Martinique
                case "MTQ":
                    // Mauritania
                case "MRT":
                    // Mauritius
                case "MUS":
                    // Mayotte
                case "MYT":
                    // Mexico
                case "MEX":
                    // Micronesia,  Federated States of
                case "FSM":
                    // Moldova,  Republic of
                case "MDA":
                    // Monaco
                case "MCO":
                    // Mongolia
                case "MNG":
                    // Montenegro
                case "MNE":
                    // Montserrat
                case "MSR":
                    // Morocco
                case "MAR":
                    // Mozambique
                case "MOZ":
                    // Myanmar
                case "MMR":
                    // Namibia
                case "NAM":
                    // Nauru
                case "NRU":
                    // Nepal
                case "NPL":
                    // Netherlands
                case "NLD":
                    // New Caledonia
                case "NCL":
                    // New Zealand
                case "NZL":
                    // Nicaragua
                case "NIC":
                    // Niger
                case "NER":
                    // Nigeria
                case "NGA":
                    // Niue
                case "NIU":
                    // Norfolk Island
                case "NFK":
                    // Northern Mariana Islands
                case "MNP":
                    // Norway
                case "NOR":
                    // Oman
                case "OMN":
                    // Pakistan
                case "PAK":
                    // Palau
                case "PLW":
                    // Palestine,  State of
                case "PSE":
                    // Panama
                case "PAN":
                    // Papua New Guinea
                case "PNG":
                    // Paraguay
                case "PRY":
                    // Peru
                case "PER":
                    // Philippines
                case "PHL":
                    // Pitcairn
                case "PCN":
                    // Poland
                case "POL":
                    // Portugal
                case "PRT":
                    // Puerto Rico
                case "PRI":
                    // Qatar
                case "QAT":
                    // Réunion
                case "REU":
                    // Romania
                case "ROU":
                    // Russian Federation
                case "RUS":
                    // Rwanda
                case "RWA":
                    // Saint Barthélemy
                case "BLM":
                    // Saint Helena,  Ascension and Tristan da Cunha
                case "SHN":
                    // Saint Kitts and Nevis
                case "KNA":
                    // Saint Lucia
                case "LCA":
                    // Saint Martin (French part)
                case "MAF":
                    // Saint Pierre and Miquelon
                case "SPM":
                    // Saint Vincent and the Grenadines
                case "VCT":
                    // Samoa
                case "WSM":
                    // San Marino
                case "SMR":
                    // Sao Tome and Principe
                case "STP":
                    // Saudi Arabia
                case "SAU":
                    // Senegal
                case "SEN":
                    // Serbia
                case "SRB":
                    // Seychelles
                case "SYC":
                    // Sierra Leone
                case "SLE":
                    // Singapore
                case "SGP":
                    // Sint Maarten (Dutch part)
                case "SXM":
                    // Slovakia
                case "SVK":
                    // Slovenia
                case "SVN":
                    // Solomon Islands
                case "SLB":
                    // Somalia
                case "SOM":
                    // South Africa
                case "ZAF":
                    // South Georgia and the South Sandwich Islands
                case "SGS":
                    // South Sudan
                case "SSD":
                    // Spain
                case "ESP":
                    // Sri Lanka
                case "LKA":
                    // Sudan
                case "SDN":
                    // Suriname
                case "SUR":
                    // Svalbard and Jan Mayen
                case "SJM":
                    // Swaziland
                case "SWZ":
                    // Sweden
                case "SWE":
                    // Switzerland
                case "CHE":
                    // Syrian Arab Republic
                case "SYR":
                    // Taiwan,  Province of China
                case "TWN":
                    // Tajikistan
                case "TJK":
                    // Tanzania,  United Republic of
                case "TZA":
                    // Thailand
                case "THA":
                    // Timor-Leste
                case "TLS":
                    // Togo
                case "TGO":
                    // Tokelau
                case "TKL":
                    // Tonga
                case "TON":
                    // Trinidad and Tobago
                case "TTO":
                    // Tunisia
                case "TUN":
                    // Turkey
                case "TUR":
                    // Turkmenistan
                case "TKM":
                    // Turks and Caicos Islands
                case "TCA":
                    // Tuvalu
                case "TUV":
                    // Uganda
                case "UGA":
                    // Ukraine
                case "UKR":
                    // United Arab Emirates
                case "ARE":
                    // United Kingdom
                case "GBD":
                // All six labels from GBD to GBS sit under the one United Kingdom comment and are
                // accepted separately. Country equality compares the code string, so these codes
                // stay distinct from each other once built.
                case "GBN":
                case "GBO":
                case "GBP":
                case "GBR":
                case "GBS":
                    // United States of America (the)
                case "USA":
                    // United States Minor Outlying Islands
                case "UMI":
                    // Uruguay
                case "URY":
                    // Uzbekistan
                case "UZB":
                    // Vanuatu
                case "VUT":
                    // Venezuela,  Bolivarian Republic of
                case "VEN":
                    // Viet Nam
                case "VNM":
                    // Virgin Islands,  British
                case "VGB":
                    // Virgin Islands,  U.S.
                case "VIR":
                    // Wallis and Futuna
                case "WLF":
                    // Western Sahara
                case "ESH":
                    // Yemen
                case "YEM":
                    // Zambia
                case "ZMB":
                    // Zimbabwe
                case "ZWE":
                    // Netherlands Antilles
                case "ANT":
                    // European Union
                case "EUE":
                    // France, Metropolitan
                case "FXX":
                    // Neutral Zone
                case "NTZ":
                    // East Timor
                case "TMP":
                    // United Nations codes
                case "UNA":
                // UNA, UNK and UNO are grouped under the United Nations comment. Each is its own
                // label, and removing one leaves the others accepted.
                case "UNK":
                case "UNO":
                    // Utopia (specimen)
                case "UTO":
                    // International organizations
                case "XBA":
                // The labels from XBA to XPO share the international organizations comment. They
                // are accepted on the same terms as the country codes, because isValid does not
                // tell the groups apart.
                case "XCC":
                case "XCO":
                case "XEC":
                case "XIM":
                case "XOM":
                case "XPO":
                    // Stateless persons, refugees and unspecified nationality
                case "XXA":
                // XXA, XXB, XXC and XXX are grouped under the stateless and unspecified
                // nationality comment. Like the other labels, each is accepted alone.
                case "XXB":
                case "XXC":
                case "XXX":
                    // Zaire
                case "ZAR":
                    // This is the only path that returns true. Every label above falls through to
                    // it. The entries after Zimbabwe are not in alphabetical order, and order has
                    // no effect on the result.
                    return true;
                default:
                    // Anything not listed ends here, including lowercase forms, padded values and
                    // codes of other lengths.
                    return false;
            }
        }
    }
}
