// Stand-in for ZXing's Data Matrix Encoder (ZXing is not served): writeChunks(context) encodes the
// message's characters from the context's position into codewords.
package encoder

interface ChunkDecoder {
    fun writeChunks(c: ChunkReader)
}
