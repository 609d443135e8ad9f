/*
 * Value object holding a public key's id and value, compared and hashed by both fields.
 */
package app.payment2;

import app.text.ValueStringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PublicKeyDto {

    /**
     * Neither field is null-checked, so hashCode needs both set; a null id or value throws there.
     */
    public final String id;

    public final String value;

    public PublicKeyDto(
            String id,
            String value
    ) {
        this.id = id;
        this.value = value;
    }

    public int hashCode() {
        // Kotlin-style hash: id's hash times 31 plus value's hash, so an id hashing to 2 and a
        // value hashing to 3 give 65.
        return (id.hashCode() * 31) + value.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PublicKeyDto(id=");
        sb.append(id);
        sb.append(", value=");
        return ValueStringFormatter.format(sb, value, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicKeyDto)) {
            return false;
        }
        PublicKeyDto publicKeyDto = (PublicKeyDto) obj;
        if (!Intrinsics.areEqual(this.id, publicKeyDto.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, publicKeyDto.value);
    }
}
