package com.velvaren.syvazo.storage;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}
  }

  public static final class animator {
    private animator() {}
  }

  public static final class attr {
    private attr() {}
  }

  public static final class bool {
    private bool() {}
  }

  public static final class color {
    private color() {}
  }

  public static final class dimen {
    private dimen() {}
  }

  public static final class drawable {
    private drawable() {}
  }

  public static final class id {
    private id() {}
  }

  public static final class integer {
    private integer() {}
  }

  public static final class interpolator {
    private interpolator() {}
  }

  public static final class layout {
    private layout() {}
  }

  public static final class string {
    private string() {}
  }

  public static final class style {
    private style() {}
  }

  public static final class styleable {
    public static int[] attrIds01 = new int[] {
      0x7f04005d,
      0x7f040065,
      0x7f040066,
      0x7f040173,
      0x7f040174,
      0x7f040175,
      0x7f040176,
      0x7f040177,
      0x7f040178,
      0x7f0401a1,
      0x7f0401bd,
      0x7f0401be,
      0x7f0401e9,
      0x7f0402c0,
      0x7f0402c8,
      0x7f0402ce,
      0x7f0402cf,
      0x7f0402d4,
      0x7f0402ea,
      0x7f040307,
      0x7f040397,
      0x7f040454,
      0x7f0404c4,
      0x7f0404de,
      0x7f0404df,
      0x7f04059a,
      0x7f04059e,
      0x7f040633,
      0x7f040641
    };
    public static int[] attrIds02 = new int[] {
      0x10100b3
    };
    public static int[] attrIds03 = new int[] {
      0x101013f
    };
    public static int[] attrIds04 = new int[] {};
    public static int[] attrIds05 = new int[] {
      0x7f04005d,
      0x7f040065,
      0x7f04011e,
      0x7f0402c0,
      0x7f04059e,
      0x7f040641
    };
    public static int[] attrIds06 = new int[] {
      0x7f040252,
      0x7f0402f2
    };
    public static int[] attrIds07 = new int[] {
      0x10100f2,
      0x7f0400b6,
      0x7f0400b9,
      0x7f04038b,
      0x7f04038c,
      0x7f040450,
      0x7f04054a,
      0x7f040552
    };
    public static int[] attrIds08 = new int[] {
      0x101011c,
      0x1010194,
      0x1010195,
      0x1010196,
      0x101030c,
      0x101030d
    };
    public static int[] attrIds09 = new int[] {
      0x10100d0,
      0x1010199
    };
    public static int[] attrIds10 = new int[] {
      0x1010199,
      0x1010449,
      0x101044a,
      0x101044b
    };
    public static int[] attrIds11 = new int[] {};
    public static int[] attrIds12 = new int[] {
      0x1010119,
      0x7f04057a,
      0x7f040630,
      0x7f040631
    };
    public static int[] attrIds13 = new int[] {
      0x1010142,
      0x7f04062a,
      0x7f04062b,
      0x7f04062c
    };
    public static int[] attrIds14 = new int[] {
      0x1010034,
      0x101016d,
      0x101016e,
      0x101016f,
      0x1010170,
      0x1010392,
      0x1010393
    };
    public static int[] attrIds15 = new int[] {
      0x1010034,
      0x7f040056,
      0x7f040057,
      0x7f040058,
      0x7f040059,
      0x7f04005a,
      0x7f0401d3,
      0x7f0401d4,
      0x7f0401d5,
      0x7f0401d6,
      0x7f0401d8,
      0x7f0401d9,
      0x7f0401da,
      0x7f0401db,
      0x7f0401f0,
      0x7f04027b,
      0x7f0402a2,
      0x7f0402ac,
      0x7f040327,
      0x7f040384,
      0x7f0405d3,
      0x7f04060a
    };
    public static int[] attrIds16 = new int[] {
      0x1010057,
      0x10100ae,
      0x7f040002,
      0x7f040003,
      0x7f040004,
      0x7f040005,
      0x7f040006,
      0x7f040007,
      0x7f040008,
      0x7f040009,
      0x7f04000a,
      0x7f04000b,
      0x7f04000c,
      0x7f04000d,
      0x7f04000e,
      0x7f040010,
      0x7f040011,
      0x7f040012,
      0x7f040013,
      0x7f040014,
      0x7f040015,
      0x7f040016,
      0x7f040017,
      0x7f040018,
      0x7f040019,
      0x7f04001a,
      0x7f04001b,
      0x7f04001c,
      0x7f04001d,
      0x7f04001e,
      0x7f04001f,
      0x7f040020,
      0x7f040021,
      0x7f040022,
      0x7f040029,
      0x7f040033,
      0x7f040034,
      0x7f040035,
      0x7f040036,
      0x7f040054,
      0x7f04009b,
      0x7f0400ae,
      0x7f0400af,
      0x7f0400b0,
      0x7f0400b1,
      0x7f0400b2,
      0x7f0400bb,
      0x7f0400bc,
      0x7f0400e8,
      0x7f0400f3,
      0x7f04012b,
      0x7f04012c,
      0x7f04012d,
      0x7f04012f,
      0x7f040130,
      0x7f040131,
      0x7f040132,
      0x7f04014b,
      0x7f04014d,
      0x7f040163,
      0x7f040182,
      0x7f0401b4,
      0x7f0401b9,
      0x7f0401ba,
      0x7f0401c3,
      0x7f0401c8,
      0x7f0401e0,
      0x7f0401e1,
      0x7f0401e5,
      0x7f0401e6,
      0x7f0401e8,
      0x7f0402ce,
      0x7f0402e2,
      0x7f040387,
      0x7f040388,
      0x7f040389,
      0x7f04038a,
      0x7f04038d,
      0x7f04038e,
      0x7f04038f,
      0x7f040390,
      0x7f040391,
      0x7f040392,
      0x7f040393,
      0x7f040394,
      0x7f040395,
      0x7f040477,
      0x7f040478,
      0x7f040479,
      0x7f0404c3,
      0x7f0404c5,
      0x7f0404e6,
      0x7f0404e8,
      0x7f0404e9,
      0x7f0404ea,
      0x7f040520,
      0x7f040525,
      0x7f040527,
      0x7f040528,
      0x7f040567,
      0x7f040568,
      0x7f0405ac,
      0x7f0405ea,
      0x7f0405ec,
      0x7f0405ed,
      0x7f0405ee,
      0x7f0405f0,
      0x7f0405f1,
      0x7f0405f2,
      0x7f0405f3,
      0x7f0405fe,
      0x7f0405ff,
      0x7f040644,
      0x7f040645,
      0x7f040648,
      0x7f040649,
      0x7f040680,
      0x7f04068f,
      0x7f040690,
      0x7f040691,
      0x7f040692,
      0x7f040693,
      0x7f040694,
      0x7f040695,
      0x7f040696,
      0x7f040697,
      0x7f040698
    };
    public static int[] attrIds17 = new int[] {
      0x7f04003e
    };
    public static int[] attrIds18 = new int[] {
      0x7f0404e5,
      0x7f04053a
    };
    public static int[] attrIds19 = new int[] {
      0x1010108,
      0x7f0400e5,
      0x7f0400e6,
      0x7f0400e7
    };
    public static int[] attrIds20 = new int[] {
      0x10101a5,
      0x101031f,
      0x1010647,
      0x7f04003f,
      0x7f040320
    };
    public static int[] attrIds21 = new int[] {
      0x1010107,
      0x7f0400b3,
      0x7f0400be,
      0x7f0400bf
    };
    public static int[] attrIds22 = new int[] {
      0x7f04004f,
      0x7f040050,
      0x7f040083,
      0x7f04012a,
      0x7f0401d7,
      0x7f0402b5,
      0x7f040566,
      0x7f040616
    };
    public static int[] attrIds23 = new int[] {
      0x7f0402a3,
      0x7f0402a4,
      0x7f0402a5,
      0x7f0402a6,
      0x7f0402a7,
      0x7f0402a8,
      0x7f0402a9,
      0x7f0402aa
    };
    public static int[] attrIds24 = new int[] {
      0x1010532,
      0x1010533,
      0x101053f,
      0x101056f,
      0x1010570,
      0x7f0402a1,
      0x7f0402ab,
      0x7f0402ac,
      0x7f0402ad,
      0x7f040669
    };
    public static int[] attrIds25 = new int[] {
      0x1010003,
      0x10100d0,
      0x10100d1
    };
    public static int[] attrIds26 = new int[] {
      0x1010003,
      0x10100d1
    };
    public static int[] attrIds27 = new int[] {
      0x101019d,
      0x101019e,
      0x10101a1,
      0x10101a2,
      0x10101a3,
      0x10101a4,
      0x1010201,
      0x101020b,
      0x1010510,
      0x1010511,
      0x1010512,
      0x1010513
    };
    public static int[] attrIds28 = new int[] {
      0x10101a5,
      0x1010514
    };
    public static int[] attrIds29 = new int[] {
      0x10100af,
      0x10100c4,
      0x1010126,
      0x1010127,
      0x1010128,
      0x7f0401be,
      0x7f0401c6,
      0x7f04040f,
      0x7f040544
    };
    public static int[] attrIds30 = new int[] {
      0x10100b3,
      0x10100f4,
      0x10100f5,
      0x1010181
    };
    public static int[] attrIds31 = new int[] {
      0x10102ac,
      0x10102ad
    };
    public static int[] attrIds32 = new int[] {
      0x101000e,
      0x10100d0,
      0x1010194,
      0x10101de,
      0x10101df,
      0x10101e0
    };
    public static int[] attrIds33 = new int[] {
      0x1010002,
      0x101000e,
      0x10100d0,
      0x1010106,
      0x1010194,
      0x10101de,
      0x10101df,
      0x10101e1,
      0x10101e2,
      0x10101e3,
      0x10101e4,
      0x10101e5,
      0x101026f,
      0x7f04000f,
      0x7f040023,
      0x7f040025,
      0x7f040040,
      0x7f040172,
      0x7f0402db,
      0x7f0402dc,
      0x7f04045c,
      0x7f04053f,
      0x7f04064b
    };
    public static int[] attrIds34 = new int[] {
      0x10100ae,
      0x101012c,
      0x101012d,
      0x101012e,
      0x101012f,
      0x1010130,
      0x1010131,
      0x7f0404d4,
      0x7f040594
    };
    public static int[] attrIds35 = new int[] {
      0x1010176,
      0x10102c9,
      0x7f04046b
    };
    public static int[] attrIds36 = new int[] {
      0x7f040585
    };
    public static int[] attrIds37 = new int[] {
      0x7f04046e,
      0x7f040475
    };
    public static int[] attrIds38 = new int[] {
      0x1010034,
      0x10100da,
      0x101011f,
      0x101014f,
      0x1010150,
      0x1010220,
      0x1010264,
      0x7f040045,
      0x7f040046,
      0x7f040055,
      0x7f04005c,
      0x7f040067,
      0x7f040117,
      0x7f040168,
      0x7f0401ac,
      0x7f0402b7,
      0x7f0402bf,
      0x7f0402c7,
      0x7f0402dd,
      0x7f04032d,
      0x7f0404e3,
      0x7f0404e4,
      0x7f04051d,
      0x7f04051e,
      0x7f04051f,
      0x7f040599,
      0x7f0405a2,
      0x7f040676,
      0x7f040686
    };
    public static int[] attrIds39 = new int[] {
      0x10100b2,
      0x1010176,
      0x101017b,
      0x1010262,
      0x7f0404c4
    };
    public static int[] attrIds40 = new int[] {
      0x101011c,
      0x1010194,
      0x1010195,
      0x1010196,
      0x101030c,
      0x101030d
    };
    public static int[] attrIds41 = new int[] {
      0x1010199
    };
    public static int[] attrIds42 = new int[] {
      0x1010124,
      0x1010125,
      0x1010142,
      0x7f040549,
      0x7f040573,
      0x7f0405a8,
      0x7f0405a9,
      0x7f0405ad,
      0x7f040622,
      0x7f040623,
      0x7f040624,
      0x7f040650,
      0x7f04065c,
      0x7f04065d
    };
    public static int[] attrIds43 = new int[] {
      0x1010095,
      0x1010096,
      0x1010097,
      0x1010098,
      0x101009a,
      0x101009b,
      0x1010161,
      0x1010162,
      0x1010163,
      0x1010164,
      0x10103ac,
      0x1010585,
      0x7f0402a2,
      0x7f0402ac,
      0x7f0405d3,
      0x7f04060a
    };
    public static int[] attrIds44 = new int[] {
      0x10100af,
      0x1010140,
      0x7f0400b4,
      0x7f04011f,
      0x7f040120,
      0x7f040173,
      0x7f040174,
      0x7f040175,
      0x7f040176,
      0x7f040177,
      0x7f040178,
      0x7f040397,
      0x7f040399,
      0x7f0403f2,
      0x7f040410,
      0x7f040451,
      0x7f040452,
      0x7f0404c4,
      0x7f04059a,
      0x7f04059c,
      0x7f04059d,
      0x7f040633,
      0x7f040637,
      0x7f040638,
      0x7f040639,
      0x7f04063a,
      0x7f04063b,
      0x7f04063c,
      0x7f04063e,
      0x7f04063f
    };
    public static int[] attrIds45 = new int[] {
      0x1010000,
      0x10100da,
      0x7f040470,
      0x7f040473,
      0x7f040615
    };
    public static int[] attrIds46 = new int[] {
      0x10100d4,
      0x7f040067,
      0x7f040068
    };
    public static int[] attrIds47 = new int[] {
      0x10100d0,
      0x10100f2,
      0x10100f3
    };

    private styleable() {}
  }
}
