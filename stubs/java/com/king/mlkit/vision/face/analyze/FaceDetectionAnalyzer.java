// Stand-in for jenly MLKit face detection (com.github.jenly1314.MLKit:mlkit-face-detection, not served by any registry): only the members this app calls.
package com.king.mlkit.vision.face.analyze;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.face.Face;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/** Finds faces in a camera frame with Android's own FaceDetector (ML Kit is not in this build); no face is a failure. */
public class FaceDetectionAnalyzer implements Analyzer<List<Face>> {
    /**
     * At most three faces are found, a cap that ML Kit's detector does not have.
     */
    private static final int MAX_FACES = 3;

    @Override
    public void analyze(ImageProxy image, OnAnalyzeListener<List<Face>> listener) {
        try {
            byte[] nv21 = new byte[image.getWidth() * image.getHeight() * 3 / 2];
            ImageUtils.yuv_420_888toNv21(image, nv21);
            List<Face> faces = new ArrayList<>();
            AnalyzeResult<List<Face>> result = new AnalyzeResult<>(nv21, ImageFormat.NV21,
                    new FrameMetadata(image.getWidth(), image.getHeight(), image.getImageInfo().getRotationDegrees()), faces);
            Bitmap frame = result.getBitmap();
            // FaceDetector wants RGB_565 and an even width
            Bitmap rgb = Bitmap.createBitmap(frame.getWidth() & ~1, frame.getHeight(), Bitmap.Config.RGB_565);
            new android.graphics.Canvas(rgb).drawBitmap(frame, 0, 0, null);
            FaceDetector.Face[] found = new FaceDetector.Face[MAX_FACES];
            int n = new FaceDetector(rgb.getWidth(), rgb.getHeight(), MAX_FACES).findFaces(rgb, found);
            rgb.recycle();
            PointF mid = new PointF();
            for (int i = 0; i < n; i++) {
                found[i].getMidPoint(mid);
                float d = found[i].eyesDistance();
                // Only a box estimated from the eye midpoint and eye distance is filled in, with
                // none of the landmarks, angles or contours that ML Kit faces carry.
                faces.add(new Face(new Rect((int) (mid.x - d), (int) (mid.y - d), (int) (mid.x + d), (int) (mid.y + 1.5f * d))));
            }
            if (faces.isEmpty()) listener.onFailure(null);
            else listener.onSuccess(result);
        } catch (Exception e) {
            listener.onFailure(e);
        }
    }
}
