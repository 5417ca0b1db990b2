package com.belberix.client.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import camera.PreviewFrame;

/**
 * The scanners' camera work: decoding the preview frames with zxing and the torch.
 */
public class ScanUtil {

    public interface OnScanListener {
        void onScan(String text);
    }

    /**
     * Decodes a camera frame every two seconds until one holds a code and hands its text to the
     * listener; a frame without one says so. Stops when the view's screen closes.
     */
    public static void scan(final View view, final OnScanListener listener) {
        view.post(new Runnable() {
            @Override
            public void run() {
                if (((Activity) view.getContext()).isFinishing()) {
                    return;
                }
                String text = decode();
                if (text == null) {
                    ToastUtils.showShort("未识别到条码");
                    view.postDelayed(this, 2000);
                } else {
                    listener.onScan(text);
                }
            }
        });
    }

    private static String decode() {
        try {
            PreviewFrame frame = PreviewFrame.take();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame.data, frame.width, frame.height,
                    0, 0, frame.width, frame.height, false);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** Turns the torch of the first camera on or off. */
    public static void torch(Context context, boolean on) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length > 0) {
                manager.setTorchMode(ids[0], on);
            }
        } catch (CameraAccessException e) {
            ToastUtils.showShort("无法打开闪光灯");
        }
    }
}
