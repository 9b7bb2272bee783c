package org.telmefen.sdk2;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int splash=0x7f02000e;
        private drawable(){
            
        }
    }

    public static final class layout {
        public static final int splash=0x7f040002;
        private layout(){
            
        }
    }

    public static final class string {
        public static final int app_name=0x7f060000;
        private string(){
            
        }
    }
}
