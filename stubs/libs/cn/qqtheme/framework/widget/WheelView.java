package cn.qqtheme.framework.widget;

/** Stand-in for AndroidPicker's wheel (the library is not served here): only its divider settings. */
public class WheelView {
    public static class LineConfig {
        public void setColor(int color) {
        }

        public void setAlpha(int alpha) {
        }
    }
}
