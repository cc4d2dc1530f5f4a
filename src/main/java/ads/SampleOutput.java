package ads;

/**
 * Receives the samples a parser reads: their data, then their timing.
 */
public interface SampleOutput {
    void sampleData(ByteReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
