/*
 * Draws a row of tappable star images for a survey rating question and reports the chosen grade.
 * RatingStars keeps the selection as a 1-based grade in remembered state. StarRating turns that
 * grade back into a 0-based index to decide which stars are filled, and converts each tap into a
 * 1-based grade before passing it up.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.OptionType

@Composable
fun RatingStars(
    rating: Int,
    onItemSelected: (Int) -> Unit,
    options: OptionType.Star,
) {
    // Holds the last tapped grade, counting from 1. The value -1 means nothing is chosen, which
    // passes -2 below so no star is filled.
    val starIndexState = remember {
        mutableStateOf(-1)
    }

    // Keyed on rating, so a new rating value runs onDispose and resets the selection to -1;
    // leaving composition does the same.
    DisposableEffect(rating) {
        onDispose {
            starIndexState.value = -1
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passes the grade minus 1 as the selected index. For example, grade 3 gives selected 2,
        // which fills stars 0 to 2, and onItemSelected receives 3.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            //stars
            StarRating(
                count = options.grades,
                selected = starIndexState.value - 1,
                onRatingChanged = { index ->
                    starIndexState.value = index
                    onItemSelected(starIndexState.value)
                }
            )
        }

    }
}

/**
 * Draws a 40dp star using the filled drawable when selected and the default drawable otherwise,
 * and calls onClick when tapped.
 */
@Composable
fun Star(selected: Boolean, onClick: () -> Unit) {
    Image(
        painter = painterResource(
            if (selected) R.drawable.survey_rating_star
            else R.drawable.survey_rating_star_default
        ),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .clickable(onClick = onClick)
    )
}

@Composable
fun StarRating(
    count: Int,
    selected: Int,
    onRatingChanged: (Int) -> Unit
) {
    LazyRow(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Draws one star per grade, each after a 16dp gap. Tapping index i reports grade i + 1,
        // and every index up to selected is filled.
        items(count) { index ->
            Spacer(modifier = Modifier.width(16.dp))
            Star(
                selected = index <= selected,
                onClick = { onRatingChanged(index + 1) }
            )
        }
    }
}
