/*
 * Keeps filter state for an exam listing: nullable ids for exam type, subject, region and
 * literature, a page number, and four lists. The constructor seeds modes with 0, 1 and 2 and
 * leaves the other lists empty. Three lookup maps of CodeName entries, for regions, exam types and
 * literature types, are built once when the class loads and are shared by every instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

public final class ExamFilterModel extends CloseableHolder {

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
    public final ArrayList items;
    public final ArrayList options;
    public final ArrayList selections;
    public Integer literatureId;
    public static final Map REGIONS;
    /**
     * Companion declares no members beyond its constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final Map LITERATURE_TYPES;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ExamFilterModel(StateHandle stateHandle) {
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

        this.items = new ArrayList<>();
        this.options = new ArrayList<>();
        this.selections = new ArrayList<>();
    }

    static {
        // The region entry with code 0 is created first, ahead of the numbered regions.
        final CodeName provinceCodeName = new CodeName(0, "全国");
        final CodeName region1 = new CodeName(11, "北京市");
        final CodeName region2 = new CodeName(12, "天津市");
        final CodeName region3 = new CodeName(13, "河北省");
        final CodeName region4 = new CodeName(14, "山西省");
        final CodeName region5 = new CodeName(15, "内蒙古自治区");
        final CodeName region6 = new CodeName(21, "辽宁省");
        final CodeName region7 = new CodeName(22, "吉林省");
        final CodeName region8 = new CodeName(23, "黑龙江省");
        final CodeName region9 = new CodeName(31, "上海市");
        final CodeName region10 = new CodeName(32, "江苏省");
        final CodeName region11 = new CodeName(33, "浙江省");
        final CodeName region12 = new CodeName(34, "安徽省");
        final CodeName region13 = new CodeName(35, "福建省");
        final CodeName region14 = new CodeName(36, "江西省");
        final CodeName region15 = new CodeName(37, "山东省");
        final CodeName region16 = new CodeName(41, "河南省");
        final CodeName region17 = new CodeName(42, "湖北省");
        final CodeName region18 = new CodeName(43, "湖南省");
        final CodeName region19 = new CodeName(44, "广东省");
        final CodeName region20 = new CodeName(45, "广西壮族自治区");
        final CodeName region21 = new CodeName(46, "海南省");
        final CodeName region22 = new CodeName(50, "重庆市");
        final CodeName region23 = new CodeName(51, "四川省");
        final CodeName region24 = new CodeName(52, "贵州省");
        final CodeName region25 = new CodeName(53, "云南省");
        final CodeName region26 = new CodeName(54, "西藏自治区");
        final CodeName region27 = new CodeName(61, "陕西省");
        final CodeName region28 = new CodeName(62, "甘肃省");
        final CodeName region29 = new CodeName(63, "青海省");
        final CodeName region30 = new CodeName(64, "宁夏回族自治区");
        final CodeName region31 = new CodeName(65, "新疆维吾尔自治区");
        final CodeName region32 = new CodeName(71, "台湾省");
        final CodeName region33 = new CodeName(81, "香港特别行政区");
        final CodeName region34 = new CodeName(82, "澳门特别行政区");

        // All 35 region entries are passed to mapOf in declaration order; how the map keys them is
        // up to CollectionUtils.
        REGIONS = MapsKt.mapOf(provinceCodeName, region1, region2, region3, region4, region5, region6, region7, region8, region9, region10, region11, region12, region13, region14, region15, region16, region17, region18, region19, region20, region21, region22, region23, region24, region25, region26, region27, region28, region29, region30, region31, region32, region33, region34);


        // Exam type codes start at 1, while literature codes below start at 0.
        final CodeName examType1 = new CodeName(1, "中考");
        final CodeName examType2 = new CodeName(2, "高考");
        EXAM_TYPES = MapsKt.mapOf(examType1, examType2);

        final CodeName liter1 = new CodeName(0, "文言文");
        final CodeName liter2 = new CodeName(1, "古诗词");
        final CodeName liter3 = new CodeName(2, "名句默写");

        LITERATURE_TYPES = MapsKt.mapOf(liter1, liter2, liter3);
    }
}
