/*
 * Lists the files in this app's folder on external storage, in reversed listing order, and lets
 * the user open, share or delete them. onCreate loads the list into mData and gives it to a
 * FileAdapter. Row taps open the file through a FileProvider content URI, and child-view taps call
 * showChoose. Both listeners read the mData field at click time, so after a delete replaces the
 * list, positions match the refreshed rows.
 */
package com.elvirio;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileManagerActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind(this) in onCreate, so it is null before that call.
     */
    @BindView(R.id.rv_file)
    RecyclerView rvFile;

    private List<File> mData;
    private FileAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        // Must follow setContentView, because the binding looks up rv_file in the inflated layout.
        ButterKnife.bind(this);

        // Shows the toolbar back arrow, whose clicks reach onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The folder is the external storage root plus the package name, for example
        // /storage/emulated/0/com.dmp.browser. A null listing becomes an empty list, so the
        // adapter never gets null.
        mData = AppUtils.listFilesInDir(Environment.getExternalStorageDirectory() + "/" + getPackageName());
        if (mData == null)
            mData = new ArrayList<>();
        Collections.reverse(mData);
        rvFile.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FileAdapter(mData);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        rvFile.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            String path = mData.get(i).getAbsolutePath();
            // The extension is taken from the path text, and an unknown extension yields a null
            // MIME type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    extension);
            Intent newIntent = new Intent(Intent.ACTION_VIEW);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newIntent.setDataAndType(Uri.fromFile(mData.get(i)), mimeType);
            // The authority is the package name plus ".provider" and must match the app's
            // FileProvider. getUriForFile throws IllegalArgumentException for a file outside the
            // provider's configured paths.
            newIntent.setDataAndType(FileProvider.getUriForFile(FileManagerActivity.this,
                    getApplicationContext().getPackageName() + ".provider",
                    mData.get(i)), mimeType);
            // Lets the chosen viewer read the content URI without its own storage permission.
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If no app handles the type, a long toast is shown instead of an uncaught exception.
            try {
                startActivity(newIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(FileManagerActivity.this, "No se ha encontrado una aplicacion para reproducir musica, por favor instala una.", Toast.LENGTH_LONG).show();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                showChoose(mData.get(i));
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Si se apreta el boton de la flechita para atras en la toolbar, nos vamos hacia atras
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog's list rows are share at index 0 and delete at index 1, following the order of
     * the adds below, which the onClick checks rely on.
     */
    private void showChoose(final File file) {
        // Built once before the dialog so the share branch can capture it.
        Uri finalUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getString(R.string.str_title));
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1);
        arrayAdapter.add(getString(R.string.str_share));
        arrayAdapter.add(getString(R.string.str_delete));
        builder.setNegativeButton(getString(R.string.str_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("audio/*");
                            share.putExtra(Intent.EXTRA_STREAM, finalUri);

                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.str_share_content));
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.str_share_content));
                            startActivity(Intent.createChooser(share, getString(R.string.str_share_content)));
                        } else if (which == 1) {
                            // The folder is listed and reversed again, the same way as in
                            // onCreate. setNewData then shows that list, which is also the one the
                            // click listeners index.
                            AppUtils.deleteFile(file);
                            mData = AppUtils.listFilesInDir(Environment.getExternalStorageDirectory() + "/" + getPackageName());
                            if (mData == null)
                                mData = new ArrayList<>();
                            Collections.reverse(mData);
                            mAdapter.setNewData(mData);
                        }
                    }
                });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
