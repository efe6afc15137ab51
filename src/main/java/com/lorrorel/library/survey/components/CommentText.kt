/*
 * Renders a free-text survey answer as a multi-line outlined field with an optional length counter
 * below it. The composable keeps no text state: the caller passes the current value and gets each
 * accepted edit through onTextChanges, so the field changes only when the caller feeds the new
 * string back. The limit from options.maxWords drives both the edit filter and the counter, and
 * both count characters. On first display the field takes focus.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.core.designsystem.ColorPrimaryContent as colorPrimaryContent
import com.lorrorel.library.core.designsystem.ColorSecondaryContent as colorSecondaryContent
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.OptionType

@Composable
fun CommentText(
    onTextChanges: (String) -> Unit,
    options: OptionType.TextComment,
    value: String
) {
    // Null or 0 means no limit. A positive value caps the text length and turns on the counter.
    val maxWords = options.maxWords

    // Remembered so the same requester survives recomposition, because the requester attached
    // through the modifier must be the one that is asked for focus.
    val focusRequester = remember { FocusRequester() }

    // Recomputed from value on each recomposition, so the placeholder goes away as soon as the
    // caller passes back a non-empty string.
    val isHintDisplayed = value.isEmpty()

    // A Unit key makes the effect run once, when the composable enters composition, and not on
    // every keystroke.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus() // focus the text field when it is first shown
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(value = value,
            onValueChange = { newText ->
                // only accept text within the configured maximum length
                if (maxWords == null || maxWords == 0 || newText.length <= maxWords) {
                    // Edits over the limit are dropped whole, not truncated. With maxWords 10 and
                    // "hello" present, a paste that yields 11 characters leaves the value at
                    // "hello".
                    onTextChanges(newText)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(172.dp)
                .padding(bottom = 12.dp)
                .focusRequester(focusRequester),
            enabled = true,
            readOnly = false,
            textStyle = TextStyles.bold.copy(
                textAlign = TextAlign.Justify
            ),
            label = null,
            placeholder = {
                if (isHintDisplayed) {
                    // A null hint shows an empty placeholder, and the hint is clipped to one line.
                    Text(
                        text = options.hint ?: "",
                        maxLines = 1,
                        style = TextStyles.bold.copy(
                            color = colorResource(R.color.gray_text),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            singleLine = false,
            maxLines = 5,
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorPrimaryContent,
                focusedBorderColor = colorSecondaryContent,
                unfocusedBorderColor = colorSecondaryContent,
            )
        )

        // Shown only for a positive limit. With maxWords 10 and "hello", the counter reads 5/10.
        if (maxWords != null && maxWords > 0) {
            Text(
                text = "${value.length}/$maxWords",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = TextStyles.regular.copy(
                    color = colorResource(R.color.gray_text),
                    fontSize = 12.sp
                )
            )
        }
    }
}
