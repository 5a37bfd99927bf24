/*
 * Holds a seaport terminal value with a required name, uuid and sea line list, and an optional
 * short name, kept in final fields and returned through the Seaterminal getters. The constructor
 * rejects missing required fields, and equals and hashCode cover all four fields. The nested
 * builder gathers the values and produces a SeaterminalModel from autoBuild, listing every missing
 * required field at once.
 */
package app.travel.model;

import com.dorlatro.mpc.sdk.core.model.BaseTerminal;
import com.dorlatro.mpc.sdk.core.model.Sealine;
import com.dorlatro.mpc.sdk.core.model.Seaterminal;

import java.util.List;

public abstract class AbstractSeaterminal extends Seaterminal {
    public final List<Sealine> lines;
    public final String name;
    public final String shortName;
    public final String uuid;

    /**
     * Throws NullPointerException for a null name, uuid or line list, in that order, so only the
     * first null is reported. A null shortName is allowed. The list is stored as passed.
     */
    public AbstractSeaterminal(String str, String str2, String str3, List<Sealine> list) {
        if (str == null) {
            throw new NullPointerException("Null name");
        }
        this.name = str;
        if (str2 == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = str2;
        this.shortName = str3;
        if (list == null) {
            throw new NullPointerException("Null lines");
        }
        this.lines = list;
    }

    @Override
    public String getTerminalName() {
        return this.name;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    /**
     * getTerminalCode returns the shortName field.
     */
    @Override
    public String getTerminalCode() {
        return this.shortName;
    }

    @Override
    public List<Sealine> getSealines() {
        return this.lines;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Seaterminal) {
            Seaterminal seaterminal = (Seaterminal) obj;
            // Name and uuid cannot be null after construction, so plain equals is enough.
            // shortName is compared null-safely. The line lists use List.equals, which depends on
            // element order.
            if (this.name.equals(seaterminal.getTerminalName()) && this.uuid.equals(seaterminal.getUuid())) {
                String str = this.shortName;
                if ((str == null ? seaterminal.getTerminalCode() == null : str.equals(seaterminal.getTerminalCode()))
                        && this.lines.equals(seaterminal.getSealines())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes name, uuid and shortName with XOR and multiplication by 1000003, with a null
        // shortName giving 0. The line list hash is XORed in last, with no final multiply. It uses
        // the same fields as equals, so equal terminals hash equally.
        int hashCode = (((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.uuid.hashCode()) * 1000003) ^ (this.shortName == null ? 0 : this.shortName.hashCode())) * 1000003;
        return hashCode ^ this.lines.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Seaterminal{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", shortName=");
        stringBuilder.append(this.shortName);
        stringBuilder.append(", lines=");
        stringBuilder.append(this.lines);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Mutable holder behind Seaterminal.Builder. Setters return this for chaining and may be
     * called in any order before autoBuild.
     */
    public static class GeneratedSeaterminalBuilder extends Seaterminal.Builder {
        public List<Sealine> lines;
        public String name;
        public String shortName;
        public String uuid;

        @Override
        public Seaterminal.Builder setTerminalName(String str) {
            if (str != null) {
                this.name = str;
                return this;
            }
            throw new NullPointerException("Null name");
        }

        @Override
        public Seaterminal.Builder setUuid(String str) {
            if (str != null) {
                this.uuid = str;
                return this;
            }
            throw new NullPointerException("Null uuid");
        }

        @Override
        public Seaterminal.Builder setTerminalCode(String str) {
            this.shortName = str;
            return this;
        }

        @Override
        public Seaterminal.Builder setSealines(List<Sealine> list) {
            this.lines = list;
            return this;
        }

        @Override
        public Seaterminal autoBuild() {
            // Builds a space-led list of unset required fields. For example, missing uuid and
            // lines gives "Missing required properties: uuid lines". The short name is optional
            // and never checked.
            String str = "";
            if (this.name == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append(" name");
                str = stringBuilder.toString();
            }
            if (this.uuid == null) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(str);
                stringBuilder2.append(" uuid");
                str = stringBuilder2.toString();
            }
            if (this.lines == null) {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(str);
                stringBuilder3.append(" lines");
                str = stringBuilder3.toString();
            }
            // Nothing missing means the SeaterminalModel constructor's own null checks will pass.
            if (str.isEmpty()) {
                return new SeaterminalModel(this.name, this.uuid, this.shortName, this.lines);
            }
            StringBuilder stringBuilder4 = new StringBuilder();
            stringBuilder4.append("Missing required properties:");
            stringBuilder4.append(str);
            throw new IllegalStateException(stringBuilder4.toString());
        }
    }
}
