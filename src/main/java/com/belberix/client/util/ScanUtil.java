package com.belberix.client.util;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import camera.PreviewFrame;

/**
 * The scanners' camera work: decoding a preview frame with zxing and the torch.
 */
public class ScanUtil {

    /** The text of the code in the camera's current frame, null when it holds none. */
    public static String decode() {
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
