/*
 * Walks the SEI messages in a byte buffer, picks out caption user-data payloads that pass fixed
 * header checks, and copies their caption bytes to each given output. readSeiValue decodes the
 * type and size fields. parseSeiMessages validates each payload and jumps between them.
 * consumeCaptionData writes the data and optional sample metadata.
 */
package app.bytes;

import android.util.Log;

import ads.ByteReader;
import ads.SampleOutput;

/**
 * CEA caption payload parser for SEI messages
 */
public class CeaSeiParser {
    public static void parseSeiMessages(long timeUs, ByteReader data, SampleOutput[] outputs) {
        while (data.bytesLeft() > 1) {
            int payloadType = readSeiValue(data);
            int payloadSize = readSeiValue(data);
            int nextPosition = data.position + payloadSize;
            // A size that was cut off, or one past the remaining bytes, sets the next position to
            // the limit, which ends the loop.
            if (payloadSize == -1 || payloadSize > data.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = data.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = data.readUnsignedByte();
                int providerCode = data.readUnsignedShort();
                // Only provider 49 carries an extra 4-byte field, and only provider 47 has one
                // byte to skip before the type code.
                int userId = providerCode == 49 ? data.readInt() : 0;
                int userDataTypeCode = data.readUnsignedByte();
                if (providerCode == 47) {
                    data.skipBytes(1);
                }
                boolean valid = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    valid &= userId == 1195456820;
                }
                if (valid) {
                    consumeCaptionData(timeUs, data, outputs);
                }
            }
            // The reader moves to the payload end whatever the branch consumed, so skipped or
            // partly read payloads never shift the next header.
            data.setPosition(nextPosition);
        }
    }

    /**
     * Hands the caption triplets to every output, each reading from the same start position.
     */
    public static void consumeCaptionData(long timeUs, ByteReader data, SampleOutput[] outputs) {
        int flags = data.readUnsignedByte();
        if ((flags & 64) != 0) {
            data.skipBytes(1);
            // The low five bits count 3-byte triplets, so flags 0x42 means 2 triplets, or 6 bytes.
            int sampleLength = (flags & 31) * 3;
            int start = data.position;
            for (SampleOutput output : outputs) {
                data.setPosition(start);
                output.sampleData(data, sampleLength);
                // Metadata is written only when timeUs differs from this sentinel value.
                if (timeUs != -9223372036854775807L) {
                    output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
                }
            }
        }
    }

    public static void appendObjectId(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the part after the last dot of the full
        // class name is used instead.
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastDot = simpleName.lastIndexOf('.');
            if (lastDot > 0) {
                simpleName = simpleName.substring(lastDot + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Sums bytes while they are 255, including the final byte; -1 if the data runs out first.
     */
    public static int readSeiValue(ByteReader data) {
        int value = 0;
        int current;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            current = data.readUnsignedByte();
            value += current;
        } while (current == 255);
        return value;
    }
}
