package com.lorrorel.user.fragments.searchResult
