/*
 * Shows the emoji grades of an OptionType.Emoji as a horizontally scrollable row of tappable 48dp
 * circles. It keeps the chosen position in local state. Tapping an emoji that is not already
 * chosen highlights it and passes its string to onEmojiSelected.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.survey.models.OptionType

@Composable
fun EmojiList(key: Int, onEmojiSelected: (value: String) -> Unit, options: OptionType.Emoji) {
    val scrollState = rememberScrollState()
    // -1 means nothing is chosen, because grade indices start at 0. The state is remembered
    // without a key, so only the effect below resets it.
    val selectedIndex = remember {
        mutableStateOf(-1)
    }

    // Clear the selection whenever the key changes or the list leaves the composition
    DisposableEffect(key) {
        onDispose { selectedIndex.value = -1 }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // A null grades list draws an empty row. Selection is tracked by index, not text, so
            // two identical emoji strings still highlight separately.
            options.grades?.forEachIndexed { index, emoji ->
                val isSelected = index == selectedIndex.value
                Box(
                    modifier = Modifier
                        .clickable {
                            // Tapping the already chosen emoji does nothing, so onEmojiSelected
                            // fires once per change and a choice can never be cleared by tapping.
                            if (selectedIndex.value != index) {
                                selectedIndex.value = index
                                onEmojiSelected(emoji)
                            }
                        }
                        .size(48.dp)
                        .border(
                            width = 2.dp,
                            color = if(isSelected) Color(0xff179138) else Color.Transparent,
                            shape = CircleShape
                        )
                        .background(
                            color = if(isSelected) Color(0xffcce7d3) else Color.Transparent,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Each emoji is drawn at 30sp, centred in its circle, with one extra dp of
                    // padding at the bottom.
                    Text(text = emoji, modifier = Modifier.padding(start = 2.dp, top = 2.dp, end = 2.dp, bottom = 3.dp), fontSize = 30.sp, textAlign = TextAlign.Center)
                }
            }
        }
    }
}
