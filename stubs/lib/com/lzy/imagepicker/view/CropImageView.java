// Stand-in for com.lzy.imagepicker (ImagePicker): only the crop-frame shape passed to ImagePicker.setStyle; no crop view is rebuilt.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE }
}
