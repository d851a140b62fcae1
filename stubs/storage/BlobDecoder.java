// Stand-in for a renamed DivKit storage type (storage.BlobDecoder; DivKit is not served): turns a
// stored blob of the given content type back into its value.
package storage;

public interface BlobDecoder {
    Object decode(byte[] bytes, int contentType);
}
