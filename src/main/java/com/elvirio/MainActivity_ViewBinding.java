/*
 * Wires a MainActivity's views into its fields and routes their clicks, as a ButterKnife Unbinder.
 * The constructor looks up each view by id under a root view, casts it to the field's type and
 * stores it on the activity. For the nine clickable views it also keeps the view in a private
 * field and installs a debouncing listener that calls back into the activity. unbind reverses this
 * once: it clears the activity's fields and each kept view's listener, after which the binding
 * cannot be used again.
 */
package com.elvirio;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Clickable views are kept in these fields only so unbind can detach their listeners; each holds
   * one of the views bound in the constructor.
   */
  private View view2131558552;

  private View view2131558555;

  private View view2131558554;

  private View view2131558556;

  private View view2131558557;

  private View view2131558558;

  private View view2131558560;

  private View view2131558561;

  private View view2131558562;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups below fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field if the id is missing,
    // and castView does the same when the view has another type, so a layout change that drops or
    // retypes a view fails here rather than later.
    target.mEtUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'mEtUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_go, "field 'mViewGo' and method 'onViewClicked'");
    target.mViewGo = Utils.castView(view, R.id.view_go, "field 'mViewGo'", RoundRectView.class);
    view2131558552 = view;
    // The debouncing listener drops taps that arrive before it re-enables after a click, so a
    // quick double tap calls onViewClicked once; the clicked view is passed on, so one handler
    // serves all eight of these buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clear, "field 'mViewClear' and method 'onViewClicked'");
    target.mViewClear = Utils.castView(view, R.id.view_clear, "field 'mViewClear'", RoundRectView.class);
    view2131558555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload' and method 'onViewClicked'");
    target.mViewDownload = Utils.castView(view, R.id.view_download, "field 'mViewDownload'", RoundRectView.class);
    view2131558554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are only assigned to the activity, with no private field kept,
    // since unbind has no listener to detach from them.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vieaw_back, "field 'mVieawBack' and method 'onViewClicked'");
    target.mVieawBack = Utils.castView(view, R.id.vieaw_back, "field 'mVieawBack'", RoundRectView.class);
    view2131558556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_home, "field 'mViewHome' and method 'onViewClicked'");
    target.mViewHome = Utils.castView(view, R.id.view_home, "field 'mViewHome'", RoundRectView.class);
    view2131558557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_foward, "field 'mViewFoward' and method 'onViewClicked'");
    target.mViewFoward = Utils.castView(view, R.id.view_foward, "field 'mViewFoward'", RoundRectView.class);
    view2131558558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_refresh, "field 'mViewRefresh' and method 'onViewClicked'");
    target.mViewRefresh = Utils.castView(view, R.id.view_refresh, "field 'mViewRefresh'", RoundRectView.class);
    view2131558560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share, "field 'mViewShare' and method 'onViewClicked'");
    target.mViewShare = Utils.castView(view, R.id.view_share, "field 'mViewShare'", RoundRectView.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'mLinearLayout2'", LinearLayout.class);
    target.mAdsViewContainer = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdsViewContainer'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mViewSplash = Utils.findRequiredViewAsType(source, R.id.view_splash, "field 'mViewSplash'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_rate, "field 'viewRate' and method 'onViewClicked'");
    target.viewRate = Utils.castView(view, R.id.view_rate, "field 'viewRate'", LinearLayout.class);
    view2131558562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the other clicks, the rate view calls the no-argument onViewClicked overload, so
        // its handling is separate from the view-based handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the check above still trips on a later call even if a
    // step below throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object
    // lives on; code reaching views through these fields after this point gets null.
    target.mEtUrl = null;
    target.mViewGo = null;
    target.mViewClear = null;
    target.mViewDownload = null;
    target.mLinearLayout = null;
    target.mVieawBack = null;
    target.mViewHome = null;
    target.mViewFoward = null;
    target.mViewRefresh = null;
    target.mViewShare = null;
    target.mLinearLayout2 = null;
    target.mAdsViewContainer = null;
    target.mWebView = null;
    target.mImageView = null;
    target.mViewSplash = null;
    target.viewRate = null;

    // Each listener captures the activity, so detaching it drops the view's reference back to the
    // activity before the kept view field is cleared.
    view2131558552.setOnClickListener(null);
    view2131558552 = null;
    view2131558555.setOnClickListener(null);
    view2131558555 = null;
    view2131558554.setOnClickListener(null);
    view2131558554 = null;
    view2131558556.setOnClickListener(null);
    view2131558556 = null;
    view2131558557.setOnClickListener(null);
    view2131558557 = null;
    view2131558558.setOnClickListener(null);
    view2131558558 = null;
    view2131558560.setOnClickListener(null);
    view2131558560 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
    view2131558562.setOnClickListener(null);
    view2131558562 = null;
  }
}
