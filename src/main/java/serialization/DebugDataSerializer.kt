package serialization

import androidx.datastore.core.Serializer
import com.lanrinor.media.player.music_service.core_datastore.debug_data.DebugData
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the DebugData file as it stands; an absent file reads as the empty record. */
class DebugDataSerializer : Serializer<DebugData> {
    override val defaultValue: DebugData = DebugData()

    /**
     * The whole stream is read into memory, and any bytes become a record.
     */
    override suspend fun readFrom(input: InputStream): DebugData = DebugData(input.readBytes())

    override suspend fun writeTo(t: DebugData, output: OutputStream) {
        // content is written as it stands, with no framing.
        output.write(t.content)
    }
}
