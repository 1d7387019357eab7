/*
 * Keeps filter state for an exam listing: nullable ids for exam type, subject, region and
 * literature, a page number, and four lists. The constructor seeds modes with 0, 1 and 2 and
 * leaves the other lists empty. Three lookup maps of CodeName entries, for regions, exam types and
 * literature types, are built once when the class loads and are shared by every instance.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

public final class ExamFilterModel extends ViewModel {

    public static final Map EXAM_TYPES;
    /**
     * The Integer ids start as null and stay null until assigned.
     */
    public Integer examTypeId;
    public Integer subjectId;
    public Integer regionId;
    /**
     * Paging starts at 1, not 0.
     */
    public int page = 1;
    public final ArrayList modes;
    public final ArrayList examTypeIds;
    public final ArrayList regionIds;
    public final ArrayList years;
    public Integer literatureId;
    public static final Map REGIONS;
    /**
     * Companion declares no members beyond its constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion COMPANION = Companion;
    public static final Map LITERATURE_TYPES;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ExamFilterModel(SavedStateHandle stateHandle) {
        super();
        // getClass on a null stateHandle throws NullPointerException, so construction requires a
        // non-null handle; the handle itself is not stored.
        stateHandle.getClass();

        ArrayList list = new ArrayList<>();
        // These values are boxed as Integer 0, 1 and 2, in that order.
        list.add(0);
        list.add(1);
        list.add(2);

        this.modes = list;

        this.examTypeIds = new ArrayList<>();
        this.regionIds = new ArrayList<>();
        this.years = new ArrayList<>();
    }

    static {
        // The region entry with code 0 is created first, ahead of the numbered regions.
        final Pair provinceCodeName = new Pair(0, "全国");
        final Pair region1 = new Pair(11, "北京市");
        final Pair region2 = new Pair(12, "天津市");
        final Pair region3 = new Pair(13, "河北省");
        final Pair region4 = new Pair(14, "山西省");
        final Pair region5 = new Pair(15, "内蒙古自治区");
        final Pair region6 = new Pair(21, "辽宁省");
        final Pair region7 = new Pair(22, "吉林省");
        final Pair region8 = new Pair(23, "黑龙江省");
        final Pair region9 = new Pair(31, "上海市");
        final Pair region10 = new Pair(32, "江苏省");
        final Pair region11 = new Pair(33, "浙江省");
        final Pair region12 = new Pair(34, "安徽省");
        final Pair region13 = new Pair(35, "福建省");
        final Pair region14 = new Pair(36, "江西省");
        final Pair region15 = new Pair(37, "山东省");
        final Pair region16 = new Pair(41, "河南省");
        final Pair region17 = new Pair(42, "湖北省");
        final Pair region18 = new Pair(43, "湖南省");
        final Pair region19 = new Pair(44, "广东省");
        final Pair region20 = new Pair(45, "广西壮族自治区");
        final Pair region21 = new Pair(46, "海南省");
        final Pair region22 = new Pair(50, "重庆市");
        final Pair region23 = new Pair(51, "四川省");
        final Pair region24 = new Pair(52, "贵州省");
        final Pair region25 = new Pair(53, "云南省");
        final Pair region26 = new Pair(54, "西藏自治区");
        final Pair region27 = new Pair(61, "陕西省");
        final Pair region28 = new Pair(62, "甘肃省");
        final Pair region29 = new Pair(63, "青海省");
        final Pair region30 = new Pair(64, "宁夏回族自治区");
        final Pair region31 = new Pair(65, "新疆维吾尔自治区");
        final Pair region32 = new Pair(71, "台湾省");
        final Pair region33 = new Pair(81, "香港特别行政区");
        final Pair region34 = new Pair(82, "澳门特别行政区");

        // All 35 region entries are passed to mapOf in declaration order; how the map keys them is
        // up to CollectionUtils.
        REGIONS = MapsKt.mapOf(provinceCodeName, region1, region2, region3, region4, region5, region6, region7, region8, region9, region10, region11, region12, region13, region14, region15, region16, region17, region18, region19, region20, region21, region22, region23, region24, region25, region26, region27, region28, region29, region30, region31, region32, region33, region34);


        // Exam type codes start at 1, while literature codes below start at 0.
        final Pair examType1 = new Pair(1, "中考");
        final Pair examType2 = new Pair(2, "高考");
        EXAM_TYPES = MapsKt.mapOf(examType1, examType2);

        final Pair liter1 = new Pair(0, "文言文");
        final Pair liter2 = new Pair(1, "古诗词");
        final Pair liter3 = new Pair(2, "名句默写");

        LITERATURE_TYPES = MapsKt.mapOf(liter1, liter2, liter3);
    }
}
