package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media

// A byte array read from a moving position, big-endian (used by util2.AppHelpers.readTimestampMicros).
class ParsableBytes(private val data: ByteArray, private val limit: Int = data.size) {

    private var position = 0

    fun setPosition(position: Int) {
        require(position in 0..limit) { "position $position out of 0..$limit" }
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun readInt(): Int =
        (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()

    // Copies length bytes into target from offset on, and moves past them.
    fun readBytes(offset: Int, length: Int, target: ByteArray) {
        System.arraycopy(data, position, target, offset, length)
        position += length
    }
}
