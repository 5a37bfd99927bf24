/*
 * Holds a seaport value with a required name, code and terminal list, and an optional date and
 * city name, all kept in final fields and returned through the Seaport getters. The constructor
 * rejects missing required fields, and equals and hashCode both cover all five fields. The nested
 * builder collects values one setter at a time. Its autoBuild then checks the required fields
 * together and produces a SeaportModel.
 */
package app.travel.model;

import com.dorlatro.mpc.sdk.core.model.BasePort;
import com.dorlatro.mpc.sdk.core.model.Seaport;
import com.dorlatro.mpc.sdk.core.model.Seaterminal;

import java.util.Date;
import java.util.List;

public abstract class AbstractSeaport extends Seaport {
    public final String name;
    public final String code;
    public final Date availableFrom;
    public final String cityName;
    public final List<Seaterminal> terminals;

    /**
     * Throws NullPointerException for a null name, code or terminal list, checked in that order,
     * so when several are null only the first is named. A null date or city name is accepted. The
     * list is stored as passed.
     */
    public AbstractSeaport(String str, String str2, Date date, String str3, List<Seaterminal> list) {
        if (str == null) {
            throw new NullPointerException("Null name");
        }
        this.name = str;
        if (str2 == null) {
            throw new NullPointerException("Null code");
        }
        this.code = str2;
        this.availableFrom = date;
        this.cityName = str3;
        if (list == null) {
            throw new NullPointerException("Null terminals");
        }
        this.terminals = list;
    }

    @Override
    public String getPortName() {
        return this.name;
    }

    @Override
    public String getPortCode() {
        return this.code;
    }

    @Override
    public Date getDate() {
        return this.availableFrom;
    }

    /**
     * getCountry returns the cityName field. The getters map in order: name, code, availableFrom,
     * cityName, terminals.
     */
    @Override
    public String getCountry() {
        return this.cityName;
    }

    @Override
    public List<Seaterminal> getSeaterminals() {
        return this.terminals;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Seaport) {
            Seaport seaport = (Seaport) obj;
            // Name and code use plain equals because the constructor forbids null for them. The
            // date and city name below are compared null-safely. Terminals use List.equals, so
            // element order matters.
            if (this.name.equals(seaport.getPortName()) && this.code.equals(seaport.getPortCode())) {
                Date date = this.availableFrom;
                if (date == null ? seaport.getDate() == null : date.equals(seaport.getDate())) {
                    String str = this.cityName;
                    if ((str == null ? seaport.getCountry() == null : str.equals(seaport.getCountry()))
                            && this.terminals.equals(seaport.getSeaterminals())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them: XOR into the running value, then
        // multiply by 1000003, with a null field giving 0. For example, a name "A" (hash 65)
        // starts as 65 ^ 1000003 = 999938, and the multiply then wraps in int arithmetic.
        int hashCode = (((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003) ^ (this.availableFrom == null ? 0 : this.availableFrom.hashCode())) * 1000003;
        String str = this.cityName;
        return ((hashCode ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.terminals.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Seaport{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", availableFrom=");
        stringBuilder.append(this.availableFrom);
        stringBuilder.append(", cityName=");
        stringBuilder.append(this.cityName);
        stringBuilder.append(", terminals=");
        stringBuilder.append(this.terminals);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Mutable holder behind Seaport.Builder. Each setter stores one field and returns this, so
     * calls can be chained in any order before autoBuild.
     */
    public static class GeneratedSeaportBuilder extends Seaport.Builder {
        public String name;
        public String code;
        public Date availableFrom;
        public String cityName;
        public List<Seaterminal> terminals;

        @Override
        public Seaport.Builder setPortName(String str) {
            if (str != null) {
                this.name = str;
                return this;
            }
            throw new NullPointerException("Null name");
        }

        @Override
        public Seaport.Builder setPortCode(String str) {
            if (str != null) {
                this.code = str;
                return this;
            }
            throw new NullPointerException("Null code");
        }

        @Override
        public Seaport.Builder setDate(Date date) {
            this.availableFrom = date;
            return this;
        }

        @Override
        public Seaport.Builder setCountry(String str) {
            this.cityName = str;
            return this;
        }

        @Override
        public Seaport.Builder setSeaterminals(List<Seaterminal> list) {
            this.terminals = list;
            return this;
        }

        @Override
        public Seaport autoBuild() {
            // Appends each unset required field with a leading space. If name and terminals were
            // never set, the message reads "Missing required properties: name terminals". Date and
            // city name are optional and are not checked.
            String str = "";
            if (this.name == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append(" name");
                str = stringBuilder.toString();
            }
            if (this.code == null) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(str);
                stringBuilder2.append(" code");
                str = stringBuilder2.toString();
            }
            if (this.terminals == null) {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(str);
                stringBuilder3.append(" terminals");
                str = stringBuilder3.toString();
            }
            // An empty list of missing fields means every required field is present, so the
            // SeaportModel constructor's null checks pass.
            if (str.isEmpty()) {
                return new SeaportModel(this.name, this.code, this.availableFrom, this.cityName, this.terminals);
            }
            StringBuilder stringBuilder4 = new StringBuilder();
            stringBuilder4.append("Missing required properties:");
            stringBuilder4.append(str);
            throw new IllegalStateException(stringBuilder4.toString());
        }
    }
}
