/*
 * Resizes an image string of the form prefix, comma, Base64 payload, and re-encodes it as JPEG at
 * fixed sizes chosen by document type. ImageConverter returns a JSON object holding a document
 * version and a 100x100 thumbnail. It makes each one through ImageResize, which decodes, scales,
 * flattens onto white and re-encodes.
 */
package com.prilaTor.config;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;
import javax.xml.bind.DatatypeConverter;

import org.imgscalr.Scalr;
import org.json.JSONObject;

public class JavaImageConverter {

	public static JSONObject ImageConverter(String imageData, String docTypeId ) {
		JSONObject docs = new JSONObject();
		System.out.println("docTypeId"+docTypeId);
		
		// docTypeId must be non-null. "S00401" gives 100x300, "R00102" gives 278x229, and any
		// other value gives 1000x1000.
		if(docTypeId.equals("S00401")) {
			docs.put("document", ImageResize(imageData,100,300));
		}else if(docTypeId.equals("R00102")){
			docs.put("document", ImageResize(imageData,278,229));
		}else {
			docs.put("document", ImageResize(imageData,1000,1000));
		}
		docs.put("thumbnail", ImageResize(imageData,100,100));
		return docs;
	}
	
	public static String ImageResize(String imageData,int width, int height) {
		 String converterData = imageData;
		 try {
		// Input without a comma throws ArrayIndexOutOfBoundsException, which the IOException catch
		// does not handle.
		String base64Image = imageData.split(",")[1];
		byte[] imageBytes = DatatypeConverter.parseBase64Binary(base64Image);
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(imageBytes));
        // FIT_EXACT stretches to the exact size and ignores aspect ratio.
        img = Scalr.resize(img, Scalr.Method.QUALITY, Scalr.Mode.FIT_EXACT, width, height, new BufferedImageOp[] { Scalr.OP_ANTIALIAS });
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Flatten onto a white RGB canvas so transparent images encode as JPEG
        BufferedImage result = new BufferedImage(
        		img.getWidth(),
				img.getHeight(),
                BufferedImage.TYPE_INT_RGB);
        result.createGraphics().drawImage(img, 0, 0, Color.WHITE, null);
	    ImageIO.write(result, "jpeg", baos);
	    // Keeps the input's text before the comma unchanged and replaces only the payload.
	    converterData = imageData.split(",")[0] + "," + Base64.getEncoder().encodeToString(baos.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// On IOException the input string comes back as it was.
		return converterData;

	}
	
	public static void main(String[] args) {

	
	}

}
