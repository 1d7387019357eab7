package app.lesson;

import java.util.ArrayList;

public final class ExamSelectViewModel extends androidx.lifecycle.v0_2 {
   /**
    * Paging starts at 1, not 0.
    */
   public int page = 1;
   public final ArrayList regionItems = new ArrayList();
   public final ArrayList cityItems = new ArrayList();
   public final ArrayList levelItems = new ArrayList();
   /**
    * Selections stay null until chosen. They are boxed so that "none" differs from code 0, which
    * REGIONS uses.
    */
   public Integer selectedRegion;
   public Integer selectedCity;
   public Integer selectedLevel;
   /**
    * Codes are not contiguous, so they must not be used as list indexes. The entry order is the
    * display order.
    */
   public static final Object REGIONS = y8.s_2.r(new x8.h_2[]{new x8.h_2(0, "全国"), new x8.h_2(11, "北京市"), new x8.h_2(12, "天津市"), new x8.h_2(13, "河北省"), new x8.h_2(14, "山西省"), new x8.h_2(15, "内蒙古自治区"), new x8.h_2(21, "辽宁省"), new x8.h_2(22, "吉林省"), new x8.h_2(23, "黑龙江省"), new x8.h_2(31, "上海市"), new x8.h_2(32, "江苏省"), new x8.h_2(33, "浙江省"), new x8.h_2(34, "安徽省"), new x8.h_2(35, "福建省"), new x8.h_2(36, "江西省"), new x8.h_2(37, "山东省"), new x8.h_2(41, "河南省"), new x8.h_2(42, "湖北省"), new x8.h_2(43, "湖南省"), new x8.h_2(44, "广东省"), new x8.h_2(45, "广西壮族自治区"), new x8.h_2(46, "海南省"), new x8.h_2(50, "重庆市"), new x8.h_2(51, "四川省"), new x8.h_2(52, "贵州省"), new x8.h_2(53, "云南省"), new x8.h_2(54, "西藏自治区"), new x8.h_2(61, "陕西省"), new x8.h_2(62, "甘肃省"), new x8.h_2(63, "青海省"), new x8.h_2(64, "宁夏回族自治区"), new x8.h_2(65, "新疆维吾尔自治区"), new x8.h_2(71, "台湾省"), new x8.h_2(81, "香港特别行政区"), new x8.h_2(82, "澳门特别行政区")});
   /**
    * LEVELS codes start at 1.
    */
   public static final Object LEVELS = y8.s_2.r(new x8.h_2[]{new x8.h_2(1, "中考"), new x8.h_2(2, "高考")});

   public ExamSelectViewModel(androidx.lifecycle.m0_2 savedStateHandle) {
      l9.i.e(savedStateHandle, "savedStateHandle");
      super();
   }
}
