package com.belvitia.prontipagos.menus.infrastructure
