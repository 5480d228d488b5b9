/*
 * Runs the browser screen: a splash hides after two seconds, the web view opens the default search
 * page and an ad banner fills its slot. Toolbar taps load typed text as an address or a search,
 * move through history, reload, share the page address or open FileManagerActivity. Downloads
 * started in the page go through DownloadManager.
 */
package com.elvirio;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.io.File;

public class MainActivity extends AppCompatActivity {

    /**
     * ButterKnife fills these in onCreate, after setContentView. They are package-private, as it
     * requires, and the tests read several of them directly.
     */
    @BindView(R.id.et_url)
    EditText mEtUrl;
    @BindView(R.id.view_go)
    RoundRectView mViewGo;
    @BindView(R.id.view_clear)
    RoundRectView mViewClear;
    @BindView(R.id.view_download)
    RoundRectView mViewDownload;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.vieaw_back)
    RoundRectView mVieawBack;
    @BindView(R.id.view_home)
    RoundRectView mViewHome;
    @BindView(R.id.view_foward)
    RoundRectView mViewFoward;
    @BindView(R.id.view_refresh)
    RoundRectView mViewRefresh;
    @BindView(R.id.view_share)
    RoundRectView mViewShare;
    @BindView(R.id.linearLayout2)
    LinearLayout mLinearLayout2;
    @BindView(R.id.ad_view)
    LinearLayout mAdsViewContainer;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.view_splash)
    ConstraintLayout mViewSplash;
    @BindView(R.id.view_rate)
    LinearLayout viewRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The splash covers the screen until the delay passes.
        mViewSplash.postDelayed(() -> mViewSplash.setVisibility(View.GONE), 2000);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside the web view instead of another browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Only the address, content disposition and MIME type are passed on; the user agent and
        // content length are dropped.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                download(url, contentDisposition, mimetype));
        // DEFAULT_SEARCH is both the start page and, in view_go, the prefix that encoded search
        // words are appended to.
        mWebView.loadUrl(BuildConfig.DEFAULT_SEARCH);

        // The banner is added to the container before loadAd; the placement ID comes from the
        // build config.
        AdView adView = new AdView(this, BuildConfig.FB_ADS_BANNER_PLACEMENT_ID, AdSize.BANNER_HEIGHT_50);
        mAdsViewContainer.addView(adView);
        adView.loadAd();
    }

    @OnClick({R.id.view_go, R.id.view_clear, R.id.view_download, R.id.vieaw_back, R.id.view_home,
            R.id.view_foward, R.id.view_refresh, R.id.view_share})
    public void onViewClicked(View view) {
        // Each case handles one of the eight ids bound above; any other id passes through without
        // effect.
        switch (view.getId()) {
            case R.id.view_go:
                String text = mEtUrl.getText().toString().trim();
                if (text.isEmpty())
                    break;
                // A web address loads as it is, with a scheme when it has none; anything else is
                // searched for.
                if (Patterns.WEB_URL.matcher(text).matches())
                    mWebView.loadUrl(text.contains("://") ? text : "http://" + text);
                else
                    mWebView.loadUrl(BuildConfig.DEFAULT_SEARCH + Uri.encode(text));
                break;
            case R.id.view_clear:
                mEtUrl.setText("");
                break;
            case R.id.view_download:
                startActivity(new Intent(this, FileManagerActivity.class));
                break;
            case R.id.vieaw_back:
                // Back and forward are guarded, so a tap with no history in that direction does
                // nothing.
                if (mWebView.canGoBack())
                    mWebView.goBack();
                break;
            case R.id.view_home:
                mWebView.loadUrl(BuildConfig.DEFAULT_SEARCH);
                break;
            case R.id.view_foward:
                if (mWebView.canGoForward())
                    mWebView.goForward();
                break;
            case R.id.view_refresh:
                mWebView.reload();
                break;
            case R.id.view_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, mWebView.getUrl());
                // The chooser wraps the send intent, so the user picks the target app every time.
                startActivity(Intent.createChooser(share, getString(R.string.str_share_content)));
                break;
        }
    }

    @OnClick(R.id.view_rate)
    public void onViewClicked() {
        try {
            // The market scheme opens the store app. When no app handles it, startActivity throws
            // and the web store page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    // Saves a download link into the folder that FileManagerActivity lists. Without the storage
    // permission, it is asked for and the link is left for the next tap.
    private void download(String url, String contentDisposition, String mimetype) {
        // WRITE_EXTERNAL_STORAGE is checked at each download, so once it is granted, later taps go
        // straight to enqueueing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // The target folder sits at the external storage root under the package name, such as
        // .../com.dmp.browser in the tests.
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + getPackageName());
        // mkdirs also makes missing parents. It returns false when the folder already exists, and
        // that result is ignored.
        dir.mkdirs();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationUri(Uri.fromFile(new File(dir, URLUtil.guessFileName(url, contentDisposition, mimetype))));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }
}
