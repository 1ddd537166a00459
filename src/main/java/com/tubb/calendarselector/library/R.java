package com.tubb.calendarselector.library;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int sc_draw_monthday_only = 2130969211;
        public static final int sc_firstday_week = 2130969212;
        public static final int sc_month = 2130969213;
        public static final int sc_selected_days = 2130969214;
        public static final int sc_should_reset_decor = 2130969215;
    }

    public static final class color {
        private color() {
        }

        public static final int c_000000 = 2131099705;
        public static final int c_33ccff = 2131099706;
        public static final int c_999999 = 2131099707;
        public static final int c_dddddd = 2131099708;
        public static final int c_ffffff = 2131099709;
        public static final int color_dayview_text_selector = 2131099805;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int s_15 = 2131165530;
        public static final int s_30 = 2131165531;
        public static final int t_16 = 2131165558;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int drawable_dayview_text_bg = 2131231105;
        public static final int shape_dayview_text_bg_normal = 2131231380;
        public static final int shape_dayview_text_bg_selected = 2131231381;
    }

    public static final class id {
        private id() {
        }

        public static final int monday = 2131297743;
        public static final int saturday = 2131298373;
        public static final int sunday = 2131298497;
        public static final int tvDay = 2131298587;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_dayview_default = 2131493487;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] MonthView = {
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215
        };
        public static final int MonthView_sc_draw_monthday_only = 0;
        public static final int MonthView_sc_firstday_week = 1;
        public static final int MonthView_sc_month = 2;
        public static final int MonthView_sc_selected_days = 3;
        public static final int MonthView_sc_should_reset_decor = 4;
    }
}
