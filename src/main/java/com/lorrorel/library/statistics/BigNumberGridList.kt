/*
 * Lays BigNumberData entries out in a lazily composed vertical grid with a fixed column count.
 * Each entry is rendered through BigNumberComponent, and every cell receives the same
 * ComponentStates value. The preview builds six sample entries and shows the grid twice, once with
 * LOADED and once with LOADING.
 */
package com.lorrorel.library.statistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lorrorel.library.statistics.models.BigNumberData
import com.lorrorel.library.statistics.models.ComponentStates
import com.lorrorel.library.statistics.models.ProgressionEnum

// Grid container for BigNumber components
@Composable
fun BigNumberGridList(
  bigNumberDataList: List<BigNumberData>,
  columns: Int,
  states: ComponentStates,
) {
  // GridCells.Fixed splits the width into exactly `columns` equal cells, so `columns` must be
  // positive; six items at 2 columns fill three rows. Rows are spaced 10 dp apart and columns 16
  // dp apart.
  LazyVerticalGrid(
    columns = GridCells.Fixed(columns),
    contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    // No key is given, so items are identified by index, and every cell gets the same `states`
    // value.
    items(bigNumberDataList.size) { index ->
      BigNumberComponent(bigNumberDataList[index], states)
    }
  }
}

@Preview
@Composable
fun BigNumberGridListPreview() {
  // The constructor arguments are positional. The third argument is nullable, as entries 3 and 6
  // show.
  val bigNumberData =
    BigNumberData(
      "vente totales   des arachides du village ",
      "35 000 0000 00F",
      Color.Black,
      true,
      ProgressionEnum.DECREASING,
      "0.7",
      true,
      null,
    )
  val bigNumberData2 =
    BigNumberData(
      "vente totales",
      "36 000F",
      Color.Black,
      false,
      ProgressionEnum.INCREASING,
      "9.7",
      true,
      null,
    )
  val bigNumberData3 =
    BigNumberData(
      "vente totales",
      "36 000F",
      null,
      true,
      ProgressionEnum.INCREASING,
      "9.7",
      true,
      null,
    )
  val bigNumberData4 =
    BigNumberData(
      "vente totales",
      "35 000F",
      Color.Black,
      true,
      ProgressionEnum.DECREASING,
      "0.7",
      true,
      null,
    )
  val bigNumberData5 =
    BigNumberData(
      "vente totales",
      "36 000F",
      Color.Black,
      true,
      ProgressionEnum.INCREASING,
      "9.7",
      true,
      null,
    )
  val bigNumberData6 =
    BigNumberData(
      "vente totales",
      "36 000F",
      null,
      true,
      ProgressionEnum.INCREASING,
      "9.7",
      true,
      null,
    )

  val bigNumberDataList =
    mutableListOf(
      bigNumberData,
      bigNumberData2,
      bigNumberData3,
      bigNumberData4,
      bigNumberData5,
      bigNumberData6
    )
  // Both grids sit in one non-scrolling Column and neither is weighted, so the first grid is
  // measured first and the second gets the remaining height.
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(text = "Two columns")
    BigNumberGridList(
      bigNumberDataList = bigNumberDataList,
      columns = 2,
      states = ComponentStates.LOADED
    )

    Text(text = "Three columns")
    // Shows the same six entries with LOADING instead of LOADED.
    BigNumberGridList(
      bigNumberDataList = bigNumberDataList,
      columns = 2,
      states = ComponentStates.LOADING
    )
  }
}
