/*
 * Gives typed access to the controls of the layout_more_filter layout: two buttons, two text
 * fields, thirteen radio buttons and three XRadioGroup containers. The subclass supplies each
 * control, and each is stored in a final public field. No bindable variable is declared, so
 * callers read and change these views directly. Instances come from the static inflate overloads,
 * which inflate layout_more_filter through DataBindingUtil, or from bind on a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default one.
 */
package com.brideren.cubefish.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.ui.home.blzc.XRadioGroup;

public abstract class LayoutMoreFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnReset;

  /**
   * Typed as RadioButton, as is cbState1, and held like the rb fields as a plain view reference.
   */
  @NonNull
  public final RadioButton cbState0;

  @NonNull
  public final RadioButton cbState1;

  /**
   * Both text fields are plain EditText references; this class neither reads nor validates their
   * text.
   */
  @NonNull
  public final EditText etEndPic;

  @NonNull
  public final EditText etStartPic;

  /**
   * The rbState fields come in two numbered runs, 00 to 03 and 10 to 16. This class sets no
   * grouping among them; it only holds the references.
   */
  @NonNull
  public final RadioButton rbState00;

  @NonNull
  public final RadioButton rbState01;

  @NonNull
  public final RadioButton rbState02;

  @NonNull
  public final RadioButton rbState03;

  @NonNull
  public final RadioButton rbState10;

  @NonNull
  public final RadioButton rbState11;

  @NonNull
  public final RadioButton rbState12;

  @NonNull
  public final RadioButton rbState13;

  @NonNull
  public final RadioButton rbState14;

  @NonNull
  public final RadioButton rbState15;

  @NonNull
  public final RadioButton rbState16;

  /**
   * XRadioGroup is the app's own group type from the ui.home.blzc package; three instances are
   * held.
   */
  @NonNull
  public final XRadioGroup xrgState0;

  @NonNull
  public final XRadioGroup xrgState1;

  @NonNull
  public final XRadioGroup xrgState2;

  /**
   * Parameters follow the alphabetical order of the field names, and each is assigned to the field
   * with the same name. A subclass must pass them in exactly this order, because many share the
   * RadioButton type and a swap would still compile.
   */
  protected LayoutMoreFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    Button btnOk, Button btnReset, RadioButton cbState0, RadioButton cbState1,
                                    EditText etEndPic, EditText etStartPic, RadioButton rbState00,
                                    RadioButton rbState01, RadioButton rbState02, RadioButton rbState03,
                                    RadioButton rbState10, RadioButton rbState11, RadioButton rbState12,
                                    RadioButton rbState13, RadioButton rbState14, RadioButton rbState15,
                                    RadioButton rbState16, XRadioGroup xrgState0, XRadioGroup xrgState1,
                                    XRadioGroup xrgState2) {
    // localFieldCount goes straight to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.cbState0 = cbState0;
    this.cbState1 = cbState1;
    this.etEndPic = etEndPic;
    this.etStartPic = etStartPic;
    this.rbState00 = rbState00;
    this.rbState01 = rbState01;
    this.rbState02 = rbState02;
    this.rbState03 = rbState03;
    this.rbState10 = rbState10;
    this.rbState11 = rbState11;
    this.rbState12 = rbState12;
    this.rbState13 = rbState13;
    this.rbState14 = rbState14;
    this.rbState15 = rbState15;
    this.rbState16 = rbState16;
    this.xrgState0 = xrgState0;
    this.xrgState1 = xrgState1;
    this.xrgState2 = xrgState2;
  }

  @NonNull
  public static LayoutMoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the inflated layout being layout_more_filter, which this overload always
    // requests.
    return (LayoutMoreFilterBinding) DataBindingUtil.inflate(inflater, R.layout.layout_more_filter, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LayoutMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout parameters on the root element are not applied until
    // the view is added to one.
    return (LayoutMoreFilterBinding) DataBindingUtil.inflate(inflater, R.layout.layout_more_filter, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMoreFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoreFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a layout_more_filter inflation for the cast to hold.
    return (LayoutMoreFilterBinding) bind(bindingComponent, view, R.layout.layout_more_filter);
  }
}
