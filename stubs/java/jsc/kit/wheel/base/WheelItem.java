// Stand-in for jsc.kit.wheel's WheelItem: one entry of a wheel, shown by its text.
package jsc.kit.wheel.base;

public class WheelItem {

    final String showText;

    public WheelItem(String showText) {
        this.showText = showText;
    }
}
