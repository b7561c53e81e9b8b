package com.velvaren.syvazo.androidplatformstorage;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class styleable {
        public static int[] attrIdsA = {2130969829, 2130969914};
        public static int[] attrIdsB = {16843173, 16843551, 16844359, 2130968639, 2130969376};
        public static int[] attrIdsC = {2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258};
        public static int[] attrIdsD = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969249, 2130969259, 2130969260, 2130969261, 2130970217};
        public static int[] attrIdsE = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] attrIdsF = {16843173, 16844052};

        private styleable() {
        }
    }
}
