package com.belvitia.prontipagos.helpDesk.infrastructure
