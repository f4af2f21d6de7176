package app.core.main.data.parser

import app.core.common.parser.ParserFactory
import app.download.di.Host
import java.io.Reader

/**
 * Reads a host list: one entry a line, `#` starts a comment. A line of several words is a hosts-file line, whose
 * first word is the address and the rest are host names; a line of one word is a host name. Local names are skipped.
 */
class Parser(private val logger: ParserFactory) {
    fun parse(reader: Reader): List<Host> = reader.useLines { lines ->
        lines.flatMap { line ->
            val words = line.substringBefore('#').trim().split(WHITESPACE).filter { it.isNotEmpty() }
            (if (words.size > 1) words.drop(1) else words).asSequence()
        }.filterNot { it in LOCAL_NAMES }.map { Host(it) }.toList()
    }

    private companion object {
        val WHITESPACE = Regex("\\s+")
        val LOCAL_NAMES = setOf("localhost", "localhost.localdomain", "local", "broadcasthost", "0.0.0.0")
    }
}
