// Stand-in for Android-PickerView's WheelView.DividerType (obfuscated F0.b).
package F0;

public enum b {
    FILL
}
