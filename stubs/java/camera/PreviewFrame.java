/*
 * Stand-in for the phone's camera, which can't be had here: a preview frame is the picture file that
 * the system property "shop.camera" names (stubs/barcode.png by default), as the luminance plane (a
 * byte a pixel) that a camera's YUV preview frame begins with.
 */
package camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class PreviewFrame {

    public final byte[] data;
    public final int width;
    public final int height;

    private PreviewFrame(BufferedImage image) {
        width = image.getWidth();
        height = image.getHeight();
        data = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                data[y * width + x] = (byte) ((((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000);
            }
        }
    }

    /** The camera's current frame. */
    public static PreviewFrame take() throws IOException {
        return new PreviewFrame(ImageIO.read(new File(System.getProperty("shop.camera", "stubs/barcode.png"))));
    }
}
