/*
 * Renders one survey question as a column: a close icon, the question, an optional description, a
 * step bar, an answer input and a continue button. The input widget is chosen by the item's
 * options kind, and its optionsValue is cast to the matching OptionType subtype. Every input
 * callback writes into one shared answer state and into the flag that enables the button. Pressing
 * continue passes the question id and the answer to onContinue, then clears both states so the
 * next question starts empty.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.ComponentType
import com.lorrorel.library.survey.models.OptionType
import com.lorrorel.library.survey.models.Options

/**
 * The caller must pair each optionsType with the matching optionsValue subtype, because the hard
 * casts below throw ClassCastException on a mismatch.
 */
@Composable
fun SurveyItemComponent(
    item: ComponentType.SurveyItem,
    onDismiss: () -> Unit,
    onContinue: (questionId: Int, value: Any?) -> Unit,
    currentStep: Int, stepCount: Int
) {
    // Holds a map of option to checked state for checkboxes, a String for text, and otherwise
    // whatever the widget's callback delivers; remember has no key, so only the continue click
    // resets it.
    val answer = remember { mutableStateOf<Any?>(null) }
    // Enables the continue button once a usable answer has been given
    val isEmptyAnswer = remember { mutableStateOf(false) }
    // Caps the sheet at 90% of screen height in dp, for example 800 becomes 720.0, converted to
    // Float so it can be turned into dp below.
    val maxHeight = (LocalConfiguration.current.screenHeightDp * 0.9).toFloat()

    // Height stays between 50dp and the cap, and navigationBarsPadding keeps the content above the
    // system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp, max = maxHeight.dp)
            .navigationBarsPadding()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // A 40x40dp close icon at the end of the row; tapping it calls onDismiss without
            // submitting the current answer.
            Image(
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
                    .clickable {
                        onDismiss()
                    },
                contentDescription = "Close the survey",
                painter = painterResource(R.drawable.survey_ic_close)
            )
        }
        Text(
            text = item.question,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            style = TextStyles.bold.copy(
                color = colorResource(R.color.chip_text_color),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        )
        // Whitespace-only descriptions are hidden, not just empty ones.
        if (item.description.isNotBlank()) {
            Text(
                text = item.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                style = TextStyles.regular.copy(
                    color = colorResource(R.color.chip_text_color),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
        // A single-question survey (stepCount 1) shows no progress bar.
        if (stepCount > 1) StepBar(currentStep, stepCount)
        // This inner column scrolls, so long option lists stay reachable under the height cap; the
        // continue button sits inside it and scrolls with them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            when (item.optionsType) {
                Options.CHECKBOX -> {
                    // The button is enabled only while at least one box is ticked, for example
                    // {"A" to false, "B" to true} enables it and all false disables it again.
                    CheckboxComponent(
                        onOptionSChangeListener = { selectedValues ->
                            answer.value = selectedValues
                            isEmptyAnswer.value = selectedValues.values.contains(true)
                        },
                        options = (item.optionsValue as OptionType.CheckBox).optionsValue,
                        values = (answer.value as? MutableMap<String, Boolean>)
                            ?: mutableMapOf()
                    )
                }

                // For slide, emoji, radio and star inputs, any callback counts as a usable answer,
                // so the flag is set to true unconditionally.
                Options.SLIDE -> {
                    SlideRatings(
                        selectedPosition = item.questionId,
                        rateNote = { value ->
                            answer.value = value
                            isEmptyAnswer.value = true
                        },
                        option = (item.optionsValue as OptionType.Slide),
                    )
                }

                Options.EMOJIE -> {
                    EmojiList(
                        key = item.questionId,
                        onEmojiSelected = { value ->
                            answer.value = value
                            isEmptyAnswer.value = true
                        },
                        options = (item.optionsValue as OptionType.Emoji),
                    )
                }

                Options.RADIO -> {
                    RadioGroupCustom(
                        selectedIndex = item.questionId,
                        items = (item.optionsValue as OptionType.Radio).optionsValue,
                        onSelectionChange = { selected ->
                            answer.value = selected
                            isEmptyAnswer.value = true
                        }
                    )

                }

                Options.STARS -> {
                    RatingStars(
                        rating = item.questionId,
                        onItemSelected = { value ->
                            answer.value = value
                            isEmptyAnswer.value = true
                        },
                        options = (item.optionsValue as OptionType.Star),
                    )
                }

                // The button is enabled only while the text is non-empty, so a single space still
                // counts as an answer.
                Options.TEXT -> {
                    CommentText(
                        onTextChanges = { value ->
                            answer.value = value
                            isEmptyAnswer.value = value.isNotEmpty()
                        }, options = (item.optionsValue as OptionType.TextComment),
                        value = (answer.value as? String) ?: ""
                    )
                }
            }
            // onContinue runs before the reset, so the caller receives the current answer.
            // Clearing afterwards nulls the answer and disables the button until the next input.
            SurveyButton(
                modifier = Modifier.padding(top = 24.dp),
                label = stringResource(R.string.survey_text_continue),
                onButtonClicked = {
                    onContinue(item.questionId, answer.value)
                    answer.value = null
                    isEmptyAnswer.value = false
                },
                enabled = isEmptyAnswer.value,
            )
        }
    }
}
