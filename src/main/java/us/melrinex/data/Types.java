package us.melrinex.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Value types of passports and purchases, written from their callers. The country constants are
 * the ISO 3166 alpha-3 codes that passports carry.
 */
public final class Types {

    private Types() {
    }

    /**
     * Kept in Passport.sex as the ordinal: 0 male, 1 female, 2 unknown, as the SDK's Sex indexes.
     */
    public enum Sex {
        MALE,
        FEMALE,
        UNKNOWN
    }

    public enum PurposeOfTravel {
        NONE,
        BUSINESS,
        PLEASURE
    }

    public enum SubscriptionType {
        YEARLY,
        MONTHLY
    }

    /**
     * A country by its ISO 3166 alpha-3 code, which is also the constant's name. UNKNOWN stands
     * for a document without a nationality ("XXX", as machine-readable zones write it).
     */
    public enum Country implements Iso3166 {
        ABW, AFG, AGO, AIA, ALA, ALB, AND, ARE, ARG, ARM, ASM, ATA, ATF, ATG, AUS, AUT, AZE, BDI, BEL, BEN,
        BES, BFA, BGD, BGR, BHR, BHS, BIH, BLM, BLR, BLZ, BMU, BOL, BRA, BRB, BRN, BTN, BVT, BWA, CAF, CAN,
        CCK, CHE, CHL, CHN, CIV, CMR, COD, COG, COK, COL, COM, CPV, CRI, CUB, CUW, CXR, CYM, CYP, CZE, DEU,
        DJI, DMA, DNK, DOM, DZA, ECU, EGY, ERI, ESH, ESP, EST, ETH, FIN, FJI, FLK, FRA, FRO, FSM, GAB, GBR,
        GEO, GGY, GHA, GIB, GIN, GLP, GMB, GNB, GNQ, GRC, GRD, GRL, GTM, GUF, GUM, GUY, HKG, HMD, HND, HRV,
        HTI, HUN, IDN, IMN, IND, IOT, IRL, IRN, IRQ, ISL, ISR, ITA, JAM, JEY, JOR, JPN, KAZ, KEN, KGZ, KHM,
        KIR, KNA, KOR, KWT, LAO, LBN, LBR, LBY, LCA, LIE, LKA, LSO, LTU, LUX, LVA, MAC, MAF, MAR, MCO, MDA,
        MDG, MDV, MEX, MHL, MKD, MLI, MLT, MMR, MNE, MNG, MNP, MOZ, MRT, MSR, MTQ, MUS, MWI, MYS, MYT, NAM,
        NCL, NER, NFK, NGA, NIC, NIU, NLD, NOR, NPL, NRU, NZL, OMN, PAK, PAN, PCN, PER, PHL, PLW, PNG, POL,
        PRI, PRK, PRT, PRY, PSE, PYF, QAT, REU, ROU, RUS, RWA, SAU, SDN, SEN, SGP, SGS, SHN, SJM, SLB, SLE,
        SLV, SMR, SOM, SPM, SRB, SSD, STP, SUR, SVK, SVN, SWE, SWZ, SXM, SYC, SYR, TCA, TCD, TGO, THA, TJK,
        TKL, TKM, TLS, TON, TTO, TUN, TUR, TUV, TWN, TZA, UGA, UKR, UMI, URY, USA, UZB, VAT, VCT, VEN, VGB,
        VIR, VNM, VUT, WLF, WSM, YEM, ZAF, ZMB, ZWE,
        UNKNOWN("XXX");

        private static Map<String, String> alpha2;
        private final String code;

        Country() {
            this.code = name();
        }

        Country(String code) {
            this.code = code;
        }

        @Override
        public String getCode() {
            return code;
        }

        /**
         * The country's name in the device's language, or the code where none is known.
         */
        public String getDisplayName() {
            synchronized (Country.class) {
                if (alpha2 == null) {
                    alpha2 = new HashMap<>();
                    for (String country : Locale.getISOCountries()) {
                        alpha2.put(new Locale("", country).getISO3Country(), country);
                    }
                }
            }
            String country = alpha2.get(code);
            return country == null ? code : new Locale("", country).getDisplayCountry();
        }

        @Override
        public String getDisplayName(Context context) {
            return getDisplayName();
        }

        /**
         * The country of the given code, or UNKNOWN for a code that names none.
         */
        public static Country fromCode(String code) {
            for (Country country : values()) {
                if (country.code.equals(code)) {
                    return country;
                }
            }
            return UNKNOWN;
        }

        public static List<String> names() {
            List<String> names = new ArrayList<>();
            for (Country country : values()) {
                names.add(country.name());
            }
            return names;
        }
    }
}
