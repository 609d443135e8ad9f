/*
 * Immutable row model for one coupon: id, nominal text, description, validity interval, a segment
 * code, a selected flag and a use-condition code. Value equality covers all seven fields. toString
 * prints the two int codes through name lookups in StringUtils instead of as raw numbers.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import app.common.StringUtils;
import app.util.EnumCodes;

public final class CouponUiModel {
    public final String id;
    public final String nominal;
    public final String description;
    public final String timeInterval;
    public final int segment;
    public final boolean selected;
    public final int useConditionType;

    /**
     * nominal is checked for null first. segment and useConditionType then pass through
     * StringUtils.checkIntParam before any field is assigned, so a rejected code leaves no
     * half-built object.
     */
    public CouponUiModel(String id, String nominal, String description, String timeInterval, int segment, boolean selected, int useConditionType) {
        Intrinsics.checkNotNullParameter(nominal, "nominal");
        app.util.StringUtils.checkIntParam("segment", segment);
        app.util.StringUtils.checkIntParam("useConditionType", useConditionType);
        this.id = id;
        this.nominal = nominal;
        this.description = description;
        this.timeInterval = timeInterval;
        this.segment = segment;
        this.selected = selected;
        this.useConditionType = useConditionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponUiModel) {
                CouponUiModel couponUiModel = (CouponUiModel) obj;
                // All seven fields must match. nominal goes through Intrinsics.areEqual, while id,
                // description and timeInterval are called with String.equals on this object's
                // values.
                if (this.id.equals(couponUiModel.id) && Intrinsics.areEqual(this.nominal, couponUiModel.nominal) && this.description.equals(couponUiModel.description) && this.timeInterval.equals(couponUiModel.timeInterval) && this.segment == couponUiModel.segment && this.selected == couponUiModel.selected && this.useConditionType == couponUiModel.useConditionType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields fold in declaration order with multiplier 31, starting from id's hash.
        int result = this.id.hashCode() * 31;
        result = common.StringUtils.addHash(this.nominal, result);
        result = common.StringUtils.addHash(this.description, result, 31);
        result = common.StringUtils.addHash(this.timeInterval, result, 31);
        // segment feeds the hash through EnumCodes.ordinal rather than its raw int. selected is
        // then mixed in by JsonHelper.mixBoolean, and useConditionType's ordinal is added last.
        result = JsonHelper.mixBoolean((EnumCodes.ordinal(this.segment) + result) * 31, this.selected);
        return EnumCodes.ordinal(this.useConditionType) + result;
    }

    @Override
    public final String toString() {
        // The id is printed wrapped as CouponId(value=...), even though the field is a plain
        // String.
        StringBuilder sb = new StringBuilder("CouponUiModel(id=CouponId(value=");
        sb.append(this.id);
        sb.append("), nominal=");
        sb.append(this.nominal);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", timeInterval=");
        sb.append(this.timeInterval);
        sb.append(", segment=");
        sb.append(StringUtils.segmentName(this.segment));
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", useConditionType=");
        sb.append(StringUtils.conditionTypeName(this.useConditionType));
        sb.append(")");
        return sb.toString();
    }
}
