/*
 * Holds state for an exam-selection screen: a page counter, three item lists, and the chosen
 * region, city and level. Two shared lookup tables map integer codes to display names, one for
 * regions and one for exam levels.
 */
package app.lesson;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ExamSelectViewModel extends androidx.lifecycle.ViewModel {
   /**
    * Paging starts at 1, not 0.
    */
   public int page = 1;
   /**
    * The three lists are final and start empty, so their contents change in place rather than
    * being replaced.
    */
   public final ArrayList regionItems = new ArrayList();
   public final ArrayList cityItems = new ArrayList();
   public final ArrayList levelItems = new ArrayList();
   /**
    * All three selections start null until something assigns them.
    */
   public Integer selectedRegion;
   public Integer selectedCity;
   public Integer selectedLevel;
   /**
    * Declared as Object, so callers must cast it to Map; Kotlin's mapOf keeps the insertion order
    * shown, with code 0 first and the remaining codes in ascending order.
    */
   public static final Object REGIONS = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(0, "全国"), new Pair(11, "北京市"), new Pair(12, "天津市"), new Pair(13, "河北省"), new Pair(14, "山西省"), new Pair(15, "内蒙古自治区"), new Pair(21, "辽宁省"), new Pair(22, "吉林省"), new Pair(23, "黑龙江省"), new Pair(31, "上海市"), new Pair(32, "江苏省"), new Pair(33, "浙江省"), new Pair(34, "安徽省"), new Pair(35, "福建省"), new Pair(36, "江西省"), new Pair(37, "山东省"), new Pair(41, "河南省"), new Pair(42, "湖北省"), new Pair(43, "湖南省"), new Pair(44, "广东省"), new Pair(45, "广西壮族自治区"), new Pair(46, "海南省"), new Pair(50, "重庆市"), new Pair(51, "四川省"), new Pair(52, "贵州省"), new Pair(53, "云南省"), new Pair(54, "西藏自治区"), new Pair(61, "陕西省"), new Pair(62, "甘肃省"), new Pair(63, "青海省"), new Pair(64, "宁夏回族自治区"), new Pair(65, "新疆维吾尔自治区"), new Pair(71, "台湾省"), new Pair(81, "香港特别行政区"), new Pair(82, "澳门特别行政区")});
   /**
    * Same form as REGIONS: a Map typed as Object, with keys 1 and 2 in that order.
    */
   public static final Object LEVELS = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(1, "中考"), new Pair(2, "高考")});

   public ExamSelectViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle) {
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
   }
}
