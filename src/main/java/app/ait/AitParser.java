/*
 * Decodes one binary section of application records into a Metadata of AitDescriptor entries.
 * decode walks the section with a bit reader in a fixed order: a header, a skipped length-prefixed
 * block, then one record per application, each with its own descriptor loop. For each application
 * it collects a URL base from tag-2 descriptors and a name from tag-21 descriptors, and it adds an
 * entry only when both were found. It returns null when the first byte is not 116 or when no entry
 * was built.
 */
package app.ait;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;


public final class AitParser extends SimpleMetadataDecoder {

    @Override
    public final Metadata decode(MetadataInputBuffer dataSource, ByteBuffer buffer) {
        Metadata metadata = null;
        if (buffer.get() == 116) {
            byte[] bArr = buffer.array();
            int limit = buffer.limit();
            // The reader covers the backing array from index 0 up to limit, not from the position
            // that get() advanced, so the 12 skipped bits cover the byte just checked plus 4 more
            // bits.
            ParsableBitArray reader = new ParsableBitArray(bArr, limit);
            reader.skipBits(12);
            int sectionLength = reader.readBits(12);
            // The loop stops 4 bytes before the section's end: after 24 bits the byte position is
            // 3, so with sectionLength 100 the section runs to byte 103 and endOfSection is 99.
            int endOfSection = (reader.getBytePosition() + sectionLength) - 4;
            reader.skipBits(44);
            // 24 + 44 + 12 = 80 bits leaves the reader on byte 10, so this byte skip and the later
            // byte-position checks stay aligned.
            reader.skipBytes((int) reader.readBits(12));
            reader.skipBits(16);
            ArrayList aitEntries = new ArrayList();

            while (reader.getBytePosition() < endOfSection) {
                // Each application record has 48 skipped bits, an 8-bit control code, 4 skipped
                // bits, and then a 12-bit length for its descriptor loop.
                reader.skipBits(48);
                int controlCode = reader.readBits(8);
                reader.skipBits(4);
                int descriptorLoopLength = (int) reader.readBits(12);
                int descriptorLoopEndPos = descriptorLoopLength + reader.getBytePosition();
                // These are reset for each application, so a URL or name found in one record is
                // not carried into the next.
                String orgId = null;
                String appName = null;
                while (reader.getBytePosition() < descriptorLoopEndPos) {
                    int descriptorTag = (int) reader.readBits(8);
                    int len_content = (int) reader.readBits(8);
                    int len_end = reader.getBytePosition() + len_content;
                    if (descriptorTag == 2) {
                        int appTypeCode = (int) reader.readBits(16);
                        reader.skipBits(8);
                        if (appTypeCode == 3) {
                            // Reads length-prefixed ASCII strings until the descriptor ends. When
                            // there are several, orgId keeps the last one. The counted list of
                            // length-prefixed strings after each one is skipped.
                            while (reader.getBytePosition() < len_end) {
                                int urlLength = (int) reader.readBits(8);
                                Charset charset = Charsets.US_ASCII;
                                byte[] urlBytes = new byte[urlLength];
                                reader.readBytes(urlBytes, 0, urlLength);
                                orgId = new String(urlBytes, charset);
                                int baseUrlCount = (int) reader.readBits(8);

                                for (int i = 0; i < baseUrlCount; i++) {
                                    int lengthOfUrl = (int) reader.readBits(8);
                                    reader.skipBytes(lengthOfUrl);
                                }
                            }
                        }
                    } else if (descriptorTag == 21) {
                        Charset charset2 = Charsets.US_ASCII;
                        byte[] appNameBytes = new byte[len_content];
                        reader.readBytes(appNameBytes, 0, len_content);
                        appName = new String(appNameBytes, charset2);
                    }

                    // Jumps to the end computed from the descriptor's length byte, so unknown tags
                    // and partly read descriptors still leave the reader on the next tag.
                    reader.setPosition(len_end * 8);
                }

                reader.setPosition(descriptorLoopEndPos * 8);
                if (orgId != null && appName != null) {
                    // The URL is the two strings joined, e.g. "a/" + "b.html" gives "a/b.html".
                    aitEntries.add(new AitDescriptor(orgId + appName, controlCode));
                }
            }

            if (!aitEntries.isEmpty()) {
                metadata = new Metadata(aitEntries);
            }
        }

        return metadata;
    }
}
