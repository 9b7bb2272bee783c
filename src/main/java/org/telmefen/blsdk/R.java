package org.telmefen.blsdk;

public final class R {
    public static final class drawable {
        public static final int qk_game_load01 = 2130837508;
        public static final int qk_game_load02 = 2130837509;
        public static final int qk_game_load03 = 2130837510;
        public static final int qk_game_load04 = 2130837511;
        public static final int qk_game_load05 = 2130837512;
        public static final int qk_game_load06 = 2130837513;
        public static final int qk_game_load07 = 2130837514;
        public static final int qk_game_load08 = 2130837515;
        public static final int qk_game_loadbg = 2130837516;
        public static final int qk_game_loading = 2130837517;
        public static final int splash = 2130837518;
        private drawable() {
        }
    }

    public static final class id {
        public static final int qk_img_loading = 2130903044;
        private id() {
        }
    }

    public static final class layout {
        public static final int qk_game_view_loading = 2130968577;
        public static final int splash = 2130968578;
        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131099648;
        private string() {
        }
    }

    public static final class style {
        public static final int qk_game_style_loading = 2131165185;
        private style() {
        }
    }

    private R() {
    }
}
