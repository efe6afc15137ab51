/*
 * Renders a survey cover screen from an optional ComponentType.Covers: a close icon at the top
 * right, then a centred illustration, title, optional description and optional button. The
 * composable holds no state. The caller supplies onDismiss for the close icon and onNext for the
 * button. Every cover field is read null-safely, so a null cover still draws the close icon, the
 * gift illustration and an empty title.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.ComponentType
import com.lorrorel.library.survey.models.CoverType

@Composable
fun IntroductionComponent(cover: ComponentType.Covers?, onDismiss: () -> Unit, onNext: () -> Unit) {
    // Arrangement.Bottom packs the content against the bottom of the height the parent allows, and
    // navigationBarsPadding keeps it clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The close icon is a 40 by 40 dp tap target pushed to the right edge by the row.
            // Tapping it only invokes onDismiss, and any closing is left to the caller.
            Image(
                painter = painterResource(id = R.drawable.survey_ic_close),
                contentDescription = "Close the survey",
                modifier = Modifier.height(40.dp).width(40.dp).clickable { onDismiss() }
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment  = Alignment.CenterHorizontally
        ) {
            // Only CoverType.INTRODUCTION selects the introduction illustration; any other type, a
            // null coverType or a null cover falls back to the gift icon. The description doubles
            // as the accessibility text and is empty when missing.
            Image(
                painter = painterResource(id = if(cover?.coverType == CoverType.INTRODUCTION) R.drawable.survey_icon_introduction_illustration else R.drawable.survey_icon_gift),
                contentDescription = cover?.description ?: "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .width(150.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                text = cover?.title ?: "",
                style = TextStyles.bold.copy(
                    fontSize = 18.sp,
                    color = colorResource(id = R.color.chip_text_color),
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(top = 24.dp)
            )
            // The check is true for a null cover, a null description and an empty string alike, so
            // in each case the Text and its 12.dp top padding are skipped.
            if(!cover?.description.isNullOrEmpty()){
                Text(
                    text = cover?.description ?: "",
                    style = TextStyles.regular.copy(
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.chip_text_color),
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
            // A button appears whenever buttonText is non-null, so an empty string still yields a
            // button with an empty label.
            cover?.buttonText?.let {
                SurveyButton(
                    modifier = Modifier.padding(top = 24.dp),
                    label = it,
                    onButtonClicked = onNext,
                    enabled = true
                )
            }
        }
    }
}

/**
 * The preview shows a sample introduction cover with every text filled and image set to null.
 */
@Preview(showBackground = true)
@Composable
fun IntroductionPreview() {
    IntroductionComponent(
        cover = ComponentType.Covers(
            title = "Souhaitez-vous participer à notre enquête de satisfaction en répondant à quelques questions ?",
            description = "Cela ne vous prendra que quelques minutes",
            buttonText = "Commencer",
            image = null,
            coverType = CoverType.INTRODUCTION
        ),
        onDismiss = {},
        onNext = {}
    )
}
