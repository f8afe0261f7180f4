/*
 * On tap, draws the card's plate view into a bitmap and writes it as capture.jpg in the app's
 * external files directory. It then offers the image through a share chooser via a FileProvider
 * content URI. Without the storage-write permission it only requests it, so the user must tap
 * again after granting. Each save overwrites the same file.
 */
package app.quote;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public class SaveImageListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final QuoteAdapter.QuoteHolder holder;

    public SaveImageListener(QuoteAdapter adapter, QuoteAdapter.QuoteHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        if (ContextCompat.checkSelfPermission(adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            // Render the quote plate into a bitmap, then share it as a JPEG
            holder.plate.setBackgroundColor(Color.RED);

            // The plate must already be laid out, because createBitmap throws for a zero width or
            // height, and this runs outside the try block.
            Bitmap b = Bitmap.createBitmap(holder.plate.getWidth(),holder.plate.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            holder.plate.layout(holder.plate.getLeft(), holder.plate.getTop(), holder.plate.getRight(), holder.plate.getBottom());
            holder.plate.draw(c);

            String path = adapter.activity.getExternalFilesDir(null).getAbsolutePath();
            File folder = new File(path);
            String filename = "capture.jpg";
            File imagePath = new File(folder, filename);

            // The red fill is set before drawing and cleared after it, so it appears in the saved
            // image but not on the card on screen.
            holder.plate.setBackgroundColor(Color.TRANSPARENT);

            try {
                FileOutputStream outputStream = new FileOutputStream(imagePath);
                b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The authority is the package name plus ".fileprovider" and must match a provider
                // declared for the app. Any failure here or while writing is caught and shown as a
                // toast with the exception message.
                Uri uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".fileprovider", imagePath);
                sendIntent.setType("image/jpg");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download the app \uD83D\uDC49 https://play.google.com/store/apps/details?id=com.example.quotes");
                adapter.activity.startActivity(Intent.createChooser(sendIntent, "Share Image Using"));


            } catch (Exception e) {
                Toast.makeText(adapter.activity, "Error! " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }


        } else {
            // Request code 1 identifies this request in the activity's permission result callback.
            ActivityCompat.requestPermissions(adapter.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
