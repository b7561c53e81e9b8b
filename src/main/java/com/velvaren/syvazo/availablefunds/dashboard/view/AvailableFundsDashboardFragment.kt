package com.velvaren.syvazo.availablefunds.dashboard.view

import androidx.fragment.app.Fragment

/**
 * The available funds dashboard, which the navigator opens. Its content is not in the tree yet.
 */
class AvailableFundsDashboardFragment : Fragment()
