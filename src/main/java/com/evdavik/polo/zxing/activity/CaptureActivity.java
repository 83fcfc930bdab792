/*
 * QR scanner screen (zxing-android-embedded). HomeFragment starts it for a result: the first code
 * read goes back as the String extra "qr_scan_result" with result code 0xA1, then it closes.
 */
package com.evdavik.polo.zxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

public class CaptureActivity extends AppCompatActivity {
    // HomeFragment compares the result code with its own RESULT_OK = 0xA1.
    private static final int RESULT_CODE_QR_SCAN = 0xA1;
    private static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    /**
     * Created in onCreate; onResume and onPause both use it, so they rely on onCreate having run
     * first.
     */
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
        findViewById(R.id.iv_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes without setResult, so the caller gets RESULT_CANCELED and no scanned
                // text.
                finish();
            }
        });
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.dbv_capture);
        barcodeView.setStatusText("将二维码放入框内，即可自动扫描");
        // decodeSingle stops decoding after the first code it reads, so barcodeResult runs at most
        // once for this call. Decoding only goes on while the view is resumed.
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent intent = new Intent();
                intent.putExtra(INTENT_EXTRA_KEY_QR_SCAN, result.getText());
                // setResult must come before finish so that the caller's onActivityResult gets
                // both the code and the text. The code is not Activity.RESULT_OK (-1).
                setResult(RESULT_CODE_QR_SCAN, intent);
                finish();
            }

            // Candidate points found while searching are ignored; only a complete result is used.
            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview starts here and stops in onPause, so the camera is held only while
        // this screen is in the foreground.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
