// Stand-in for com.lzy.imagepicker (ImagePicker): one picked image, by its local file path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
