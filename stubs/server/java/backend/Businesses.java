/* Backend replacement: Food businesses: list, districts and towns, details, approval, QR code. */
package backend;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Businesses {

    private Businesses() {
    }

    static void register(Backend backend) {
        backend.route("api/appGetIndividuals", req -> {
            return backend.districtBusinesses(req).stream().filter(row -> (req.get("townId").isEmpty() || req.get("townId").equals(Backend.text(row, "town")))
                    && (req.get("mainType").isEmpty() || req.get("mainType").equals(Backend.text(row, "mainType")))
                    && (req.get("state").isEmpty() || req.get("state").equals(Backend.text(row, "state"))))
                    .collect(Collectors.toList());
        });
        backend.route("api/appGetDistrictTownMain", req -> backend.table("districts"));
        backend.route("api/appGetIndividual", req -> {
            backend.user(req);
            return backend.require("individuals", "individualId", req.get("individualId"), "经营户不存在");
        });
        backend.route("api/applyIndividuaState", req -> {
            backend.user(req);
            JsonObject business = backend.require("individuals", "individualId", req.get("individualId"), "经营户不存在");
            if (!Arrays.asList("1", "-1").contains(req.get("state"))) {
                throw new Backend.Fail(1, "状态错误");
            }
            business.addProperty("state", req.get("state"));
            return new JsonObject();
        });
        backend.route("api/queryQrCode", req -> {
            backend.user(req);
            backend.require("individuals", "individualId", req.get("individualId"), "经营户不存在");
            return backend.url() + "qrcode?individualId=" + URLEncoder.encode(req.get("individualId"), "UTF-8");
        });
        // the image that queryQrCode points at: a QR code of the business id
        backend.route("qrcode", req -> {
            BitMatrix matrix = new QRCodeWriter().encode(req.get("individualId"), BarcodeFormat.QR_CODE, 256, 256);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Backend.Raw("image/png", png.toByteArray());
        });
    }
}
