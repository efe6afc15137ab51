package com.lorrorel.courier.home
