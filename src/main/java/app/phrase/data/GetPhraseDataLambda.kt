/*
 * Builds one puzzle record by picking a random column x and row y in 0..3, fetching a first entry
 * and then a second entry, and laying out a 4x4 grid plus a shuffled list of answer options. If
 * either lookup returns null, the loop starts over with fresh x and y, so the method exits only
 * through the return. All grid text comes from PhraseRepository.pickField, which maps 0..3 to
 * label, type, value and source.
 */
package app.phrase.data

import android.util.Log
import app.net.protocol.packet.model.ConfigItem
import app.net.protocol.packet.model.Message2 as PhraseData
import app.net.protocol.packet.model.Tag

class GetPhraseDataLambda(private val repository: PhraseRepository) {
    operator fun invoke(): PhraseData {
        while (true) {
            val index = PhraseRepository.defaultIndex
            // x selects the grid column; y selects both the grid row and which field of the first
            // entry becomes the answer. Both are drawn again on every retry.
            val x = (0 until 4).random()
            val y = (0 until 4).random()
            val logTag = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 209)
            val builder = StringBuilder()
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oO0o0OO(byteArrayOf(), 111, builder, x)
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0OOo0o(byteArrayOf(), 190, builder, y)
            Log.i(
                logTag,
                builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 231))
                    .append(1.0f).toString()
            )
            val correctEntry = repository.db.getPhraseService()
            Log.i(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 99),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 155) + correctEntry
            )
            if (correctEntry == null) {
                Log.i(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 17),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 199)
                )
                continue
            }
            else {
                // Example: y = 1 picks correctEntry.type, and this string is both the hidden
                // answer and the field passed to the next two queries.
                val rowFiled = repository.pickField(correctEntry, y)
                Log.i(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 28),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 241) + rowFiled
                )
                // The second entry is looked up with the same column, the chosen field text and
                // the first entry's name.
                val colorEntry = repository.db.getPhraseDaoByMode(
                    x = x,
                    rowFiled = rowFiled,
                    filterColors = correctEntry.name,
                    probability = 1.0f
                )
                Log.i(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 228),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 194) + colorEntry
                )
                // Without a second entry, row y cannot be filled, so the whole attempt is redrawn,
                // including the first entry.
                if (colorEntry == null) {
                    Log.i(
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 155),
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 46)
                    )
                    continue
                }
                else {
                    // 4x4 grid: the row y and column x cross at the hidden field
                    val items = buildList {
                        for (row in 0 until 4) {
                            for (col in 0 until 4) {
                                when {
                                    // The crossing cell is the only enabled one and holds the
                                    // first entry's field y, which equals rowFiled.
                                    row == y && col == x -> {
                                        add(
                                            ConfigItem(
                                                key = repository.pickField(correctEntry, row),
                                                enabled = true
                                            )
                                        )
                                    }
                                    // The rest of row y shows the second entry's fields by column,
                                    // for example its label at col 0 and its source at col 3.
                                    row == y -> {
                                        add(
                                            ConfigItem(
                                                key = repository.pickField(colorEntry, col)
                                            )
                                        )
                                    }
                                    // The rest of column x shows the first entry's fields by row;
                                    // with y = 1 the column reads label, answer, value, source
                                    // from top to bottom.
                                    col == x -> {
                                        add(
                                            ConfigItem(
                                                key = repository.pickField(correctEntry, row)
                                            )
                                        )
                                    }
                                    else -> {
                                        // Cells outside row y and column x keep a null key.
                                        add(ConfigItem(key = null))
                                    }
                                }
                            }
                        }
                    }
                    val phrases = (
                        repository.db.loadPhrasesByMode(
                            x = x,
                            rowFiled = rowFiled,
                            count = 3,
                            probability = 1.0f
                        ) as List<String>
                    ).asSequence().mapIndexed { _, phrase ->
                        Tag(name = phrase)
                    }.toMutableList()
                    // The real answer goes in at a random index in 0..size, inclusive so it can
                    // also land last; with three loaded options it takes one of four positions.
                    phrases.add(
                        index = (0..phrases.size).random(),
                        element = Tag(name = rowFiled)
                    )
                    // code carries x and version carries y, so the enabled cell sits at items
                    // index version * 4 + code.
                    return PhraseData(
                        code = x,
                        version = y,
                        primary = correctEntry,
                        secondary = colorEntry,
                        label = rowFiled,
                        items = items,
                        attachments = phrases
                    )
                }
            }
        }
    }
}
