/* Stand-in for the framework's CompressUtil: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Compresses texts for storage in a text column: GZIP (java.util.zip), then Base64, so that the
 * result survives String.getBytes(); decompress reverses both steps.
 */
public class CompressUtil
{
    public String compressToString(byte[] data) throws ACMException
    {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream zip = new GZIPOutputStream(bytes);
            zip.write(data);
            zip.close();
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
        }
    }

    public byte[] decompress(byte[] data) throws ACMException
    {
        try {
            GZIPInputStream zip = new GZIPInputStream(
                new ByteArrayInputStream(Base64.getMimeDecoder().decode(data)));
            try {
                return zip.readAllBytes();
            } finally {
                zip.close();
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
        }
    }
}
