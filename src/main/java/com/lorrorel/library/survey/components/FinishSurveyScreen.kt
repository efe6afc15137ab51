/*
 * Shows the screen that ends a survey: a fixed icon, the thank-you message from the given
 * ComponentType.ThankYou, and a close button that hands control back through onDismiss. A single
 * Column stacks the three children, centred horizontally and pushed to the bottom. The preview
 * renders it with a string resource and a dismiss callback that does nothing.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.ComponentType

/**
 * Holds no state of its own; closing the screen is left entirely to the caller's onDismiss, which
 * runs on every button click.
 */
@Composable
fun FinishSurveyComponent(
    contentThankYou: ComponentType.ThankYou,
    onDismiss: () -> Unit,
) {
    // Arrangement.Bottom only has an effect when the column is given more height than its children
    // need; navigationBarsPadding keeps the button above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val painter = painterResource(id = R.drawable.survey_ic_survey_finish)
        // Because width(64.dp) comes before fillMaxWidth, the icon stays 64dp wide, and FillWidth
        // scales its height to keep the aspect ratio.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
                .width(64.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // The 32dp side padding adds to the column's 16dp, so the centred message is inset 48dp
        // from each edge.
        Text(
            text = contentThankYou.message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 0.dp),
            style = TextStyles.bold.copy(
                color = colorResource(R.color.chip_text_color),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        )

        // The label, click action and flag are passed by position, so their order must match
        // SurveyButton's parameters.
        SurveyButton(
            modifier = Modifier.padding(
                top = 24.dp,
            ),
            stringResource(R.string.survey_btn_close),
            {
                onDismiss()
            }, true
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FinishSurveyComponentPreview() {
    // Builds the message from a string resource, so the preview needs no survey data.
    FinishSurveyComponent(
        contentThankYou = ComponentType.ThankYou(stringResource(R.string.survey_title_thank_you_for_survey)),
        onDismiss = {}
    )
}
