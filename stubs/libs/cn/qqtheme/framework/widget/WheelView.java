package cn.qqtheme.framework.widget;

/** Stand-in for AndroidPicker's wheel (the library is not served here): only its divider settings. */
public class WheelView {
    public static class LineConfig {
        private int color = 0xFF83CDE6;
        private int alpha = 220;

        public void setColor(int color) {
            this.color = color;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }
    }
}
