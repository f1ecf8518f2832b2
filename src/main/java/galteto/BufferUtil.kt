package galteto

import tj.j_2
import tj.u_2
import tj.y_2

@JvmField
val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * newline is the index of the line-end byte. For "ab\r\n" with newline 3, this returns "ab" and
 * skips both terminator bytes.
 */
fun j_2.commonReadUtf8Line(newline: Long): String {
  // newline > 0 keeps the lookback in range; a line end at index 0 has no preceding byte.
  if (newline > 0L && f(newline - 1L).toInt() == 13) {
    // The byte before the line end is '\r': leave it out and skip both bytes.
    val result = O(newline - 1L, Charsets.UTF_8)
    g(2L)
    return result
  }
  val result = O(newline, Charsets.UTF_8)
  g(1L)
  return result
}

/**
 * Compares bytes[1 until bytesLimit] against the segment chain starting at segmentPos; bytes[0] is
 * never checked here. Enough bytes must remain, or f!! throws.
 */
inline fun rangeEquals(
  segment: y_2,
  segmentPos: Int,
  bytes: ByteArray,
  bytesLimit: Int
): Boolean {
  var segment = segment
  var segmentPos = segmentPos
  var segmentLimit = segment.c
  var data = segment.a

  var i = 1
  while (i < bytesLimit) {
    if (segmentPos == segmentLimit) {
      segment = segment.f!!
      segmentPos = segment.b
      segmentLimit = segment.c
      data = segment.a
    }

    if (data[segmentPos] != bytes[i]) {
      return false
    }

    segmentPos++
    i++
  }

  return true
}

/**
 * Returns the index of the option matched in this buffer, or else the last prefix
 * index recorded in the trie (-1 if there was none).
 *
 * @param selectTruncated true to return -2 when the buffer runs out before the trie
 *     is exhausted.
 */
fun j_2.commonSelect(options: u_2, selectTruncated: Boolean): Int {
  // An empty buffer matches nothing; -2 is returned only when truncation is requested.
  val head = this.a ?: return if (selectTruncated) -2 else -1

  var s: y_2? = head
  var data: ByteArray = head.a
  var pos: Int = head.b
  var limit: Int = head.c

  val trie: IntArray = options.c
  var triePos = 0

  var prefixIndex = -1

  navigateTrie@ while (true) {
    // Each node starts with an opcode: a negative value scans that many bytes, otherwise it
    // selects among that many choices. A prefix index or -1 follows.
    val scanOrSelect = trie[triePos++]

    val possiblePrefixIndex = trie[triePos++]
    if (possiblePrefixIndex != -1) {
      prefixIndex = possiblePrefixIndex
    }

    val nextStep: Int

    if (s == null) {
      break
    } else if (scanOrSelect < 0) {
      // Scan: take multiple bytes from the buffer and the trie, and make sure they're all equal.
      val scanByteCount = -1 * scanOrSelect
      val trieLimit = triePos + scanByteCount
      while (true) {
        val byte = data[pos++].toInt() and 0xff
        if (byte != trie[triePos++]) return prefixIndex // A byte differs: no match.
        val scanComplete = triePos == trieLimit

        if (pos == limit) {
          s = s!!.f!!
          pos = s.b
          limit = s.c
          data = s.a

          // Segments form a ring, so arriving back at head means every byte was read.
          if (s === head) {
            // The buffer is exhausted.
            if (!scanComplete) break@navigateTrie
            s = null
          }
        }

        if (scanComplete) {
          nextStep = trie[triePos]
          break
        }
      }
    } else {
      // Select: take one byte from the buffer and find a match in the trie.
      val selectChoiceCount = scanOrSelect
      val selectByte = data[pos++].toInt() and 0xff
      val selectLimit = triePos + selectChoiceCount
      while (true) {
        if (triePos == selectLimit) {
          // Fail. No bytes matched.
          return prefixIndex
        } else if (selectByte == trie[triePos]) {
          // Next steps follow all the choice bytes: the step for choice k sits selectChoiceCount
          // entries after it.
          nextStep = trie[triePos + selectChoiceCount]
          if (pos == limit) {
            s = s!!.f!!
            pos = s.b
            limit = s.c
            data = s.a

            if (s === head) {
              s = null // No more segments! The next trie node will be our last.
            }
          }
          break
        } else {
          triePos++
        }
      }
    }

    // A non-negative step is an option index; a negative step is the negated position of the next
    // node.
    if (nextStep >= 0) return nextStep // Found a match!
    triePos = -nextStep // Found another node to continue the search.
  }
  // We break out of the loop above when we've exhausted the buffer without exhausting the trie.
  return if (selectTruncated) -2 else prefixIndex
}
