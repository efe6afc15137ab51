/*
 * Shows a contact picker list built from the user's own entry, the sections of a server page
 * response, and the device's contacts, or a permission notice when contacts can't be read. Every
 * list change goes through the view model's pageData. Each path clears and rebuilds pageData, then
 * calls notifyDataSetChanged on the adapter that was given that list. The page response observer,
 * the contacts-loaded callback (showAllContacts) and the debounced search all rebuild it, so
 * whichever runs last decides what is shown. The READ_CONTACTS flow uses request code 66 for every
 * request, and both the rationale and settings dialogs can fall back to the self-plus-notice list.
 */
package com.lorrorel.user.dvs.contacts

import com.lorrorel.user.BaseAppCompatActivity
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.isReadContactPermissionGranted
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Status
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.R
import com.lorrorel.user.components.AddDvsContactDialog
import com.lorrorel.user.databinding.ActivityDvsContactsPageBinding
import com.lorrorel.user.dvs.homepage.Content
import com.lorrorel.user.dvs.homepage.Metadata
import com.lorrorel.user.utils.Utils
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * With the base class named here, Hilt generates Hilt_DvsContactsPageActivity as a subclass of
 * BaseAppCompatActivity, and this activity extends the generated class.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class DvsContactsPageActivity : Hilt_DvsContactsPageActivity() {
    private val dvsContactsViewModel by viewModels<DvsContactsViewModel>()
    /**
     * The divider and permission notice rows are built once and reused each time the list is
     * rebuilt without contact access.
     */
    private val pageBodyDivider = PageBody(type = DvsContactsPageViewType.DIVIDER)
    private val pageBodyPermission = PageBody(type = DvsContactsPageViewType.PERMISSION_DENIED)
    lateinit var binding: ActivityDvsContactsPageBinding
    /**
     * This is assigned in onCreate before the search subscription and the response observer are
     * registered, and before the posted permission check can run.
     */
    private lateinit var pageBodySelf: PageBody
    /**
     * The search subscription is held here so that onDestroy can dispose it.
     */
    private val searchDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDvsContactsPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar takes the top inset as padding and the main layout takes the bottom inset.
        // The add button sits 24dp above the bottom inset. For example, if getDpToPx(24) returns
        // 72 and the bottom inset is 48, its bottom margin becomes 120.
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)

            binding.llMain.setPadding(
                binding.llMain.paddingLeft,
                binding.llMain.paddingTop,
                binding.llMain.paddingRight,
                insets.bottom,
            )
            binding.fabAddContactManually.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, getDpToPx(24) + insets.bottom)
            }
        }

        // Posting defers the permission check until after onCreate returns, by which time
        // pageBodySelf is set.
        binding.toolbar.post { checkPermissionAndFetchContacts() }
        // The result reaches the dvsHomePageResponse observer registered below. LiveData delivers
        // it once this activity is started, so registering the observer later in onCreate loses
        // nothing.
        dvsContactsViewModel.getDvsContactsPage()
        binding.clMain.setUpSnackBar(this, dvsContactsViewModel.snackbarMessage)
        binding.toolbar.title = getString(R.string.dvs_contact_page_title)
        binding.layoutError.hide()
        // The add button stays hidden until a SUCCESS response shows it.
        binding.fabAddContactManually.hide()
        setUpLoading(dvsContactsViewModel)

        // create self contact
        val selfContent = ArrayList<Content>()
        val selfPhoneNumber = dvsContactsViewModel.sessionManager.fullPhone
        val selfName = dvsContactsViewModel.sessionManager.fullName
        // The picture URL may be null, in which case the metadata gets a null picture.
        val profilePicUrl = preferenceHelper.getProfilePic()
        selfContent.add(
            Content(
                link = Utils.createDvsProductPageLink(
                    selfPhoneNumber,
                    selfName,
                    profilePicUrl,
                ),
                metadata = Metadata(
                    contactName = selfName,
                    contactPhone = selfPhoneNumber,
                    contactPicture = profilePicUrl?.toUri(),
                ),
            ),
        )
        // This row is always put first when the list is rebuilt from the response, from local
        // contacts, or from a dialog's decline action.
        pageBodySelf = PageBody(
            content = selfContent,
            type = DvsContactsPageViewType.CONTACT_SELF,
        )

        // listen to search text change
        searchDisposables.add(
            binding.layoutSearch.editTextView.textChanges()
                .skipInitialValue()
                .debounce(
                    dvsContactsViewModel.appConfigs.autocompleteSearchDelay,
                    TimeUnit.MILLISECONDS,
                )
                .filter { it.length >= 3 || it.isEmpty() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ charSequence ->
                    val searchStr = charSequence.toString()
                    // Without contact permission, search text changes nothing.
                    if (isReadContactPermissionGranted()) {
                        if (TextUtils.isEmpty(searchStr)) {
                            showAllContacts()
                        } else {
                            // A search result replaces the whole list, including the self row and
                            // the server sections.
                            dvsContactsViewModel.pageData.clear()
                            // Names match case-insensitively, so "ann" finds "Joanne". Spaces are
                            // removed only from the query, so "081 234" matches a stored "0812345"
                            // but not a stored "081 2345".
                            val filteredContactList =
                                dvsContactsViewModel.contactList.filter { content ->
                                    content.metadata?.contactName?.contains(
                                        searchStr,
                                        ignoreCase = true,
                                    ) == true || content.metadata?.contactPhone?.contains(
                                        searchStr.replace(
                                            " ",
                                            "",
                                        ),
                                        ignoreCase = true,
                                    ) == true
                                }
                            dvsContactsViewModel.pageData.add(
                                PageBody(
                                    content = filteredContactList,
                                    type = DvsContactsPageViewType.LOCAL_ORDERED_CONTACT_LIST,
                                ),
                            )
                            binding.rcvContacts.adapter?.notifyDataSetChanged()
                        }
                    }
                }, { throwable ->
                    AppLog.handleException(this::class.java.simpleName, throwable)
                }),
        )

        // Each SUCCESS rebuilds the list in this order: self row, the server sections without
        // USER_INFO, and then either local contacts or the divider and notice. The SEARCH_BAR
        // section is not shown as a row; its title becomes the search hint.
        dvsContactsViewModel.dvsHomePageResponse.observe(this) { arg ->
            binding.swpRefresh.isRefreshing = false
            if (arg.status == Status.SUCCESS) {
                binding.toolbar.title = arg.data?.pageTitle
                binding.layoutError.hide()
                binding.swpRefresh.visibility = View.VISIBLE
                dvsContactsViewModel.pageData.clear()
                dvsContactsViewModel.pageData.add(0, pageBodySelf)
                dvsContactsViewModel.pageData
                    .addAll(arg.data?.pageBody ?: arrayListOf())
                dvsContactsViewModel.pageData
                    .removeAll { it.type == DvsContactsPageViewType.USER_INFO }
                val filterOutHintText: PageBody? =
                    dvsContactsViewModel.pageData.firstOrNull {
                        it.type == DvsContactsPageViewType.SEARCH_BAR
                    }
                binding.layoutSearch.editTextView.hint = filterOutHintText?.title
                // If there is no SEARCH_BAR section, the hint is set to null and nothing is
                // removed.
                dvsContactsViewModel.pageData.remove(filterOutHintText)
                binding.fabAddContactManually.show()
                // With permission, the server list is shown at once and then replaced by
                // showAllContacts when the contacts load. That replacement keeps only the
                // CONTACT_VERTICAL_LIST section of the response.
                if (isReadContactPermissionGranted()) {
                    binding.rcvContacts.adapter?.notifyDataSetChanged()
                    fetchLocalContacts()
                } else {
                    dvsContactsViewModel.pageData.add(pageBodyDivider)
                    dvsContactsViewModel.pageData.add(pageBodyPermission)
                    binding.rcvContacts.adapter?.notifyDataSetChanged()
                }
                binding.flShimmer.visibility = View.GONE
            } else if (arg.status == Status.ERROR) {
                binding.swpRefresh.visibility = View.GONE
                binding.flShimmer.visibility = View.GONE
                binding.layoutError.show()
            } else if (arg.status == Status.LOADING) {
                binding.swpRefresh.visibility = View.GONE
                binding.flShimmer.visibility = View.VISIBLE
                binding.layoutError.hide()
            }
        }
        // The adapter receives the same pageData that every rebuild edits, plus this activity.
        binding.rcvContacts.adapter = DvsContactsAdapter(
            dataItems = dvsContactsViewModel.pageData,
            activity = this,
        )
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))
        // A pull to refresh reloads the page, and the observer resets isRefreshing on any status.
        binding.swpRefresh.setOnRefreshListener {
            dvsContactsViewModel.getDvsContactsPage()
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.layoutError.onClickRetryButton {
            dvsContactsViewModel.getDvsContactsPage()
        }
        binding.fabAddContactManually.setOnSingleClickListener {
            // Passing null phone and name opens an empty form.
            openAddDvsContactDialog(null, null)
        }
    }

    /**
     * The unfiltered list: the user's own number first, then the server's recent numbers, then the
     * device's contacts by first letter. Shown once the page or the contacts load, and when the
     * search is cleared.
     */
    private fun showAllContacts() {
        // The search results or the permission rows present before are discarded.
        dvsContactsViewModel.pageData.clear()
        dvsContactsViewModel.pageData.add(pageBodySelf)
        // This is null until the page response has loaded. In that case the
        // server section is left out, and the response's arrival adds it.
        val newContactsPageBody =
            dvsContactsViewModel.dvsHomePageResponse.value?.data?.pageBody?.find { pageBody ->
                pageBody.type == DvsContactsPageViewType.CONTACT_VERTICAL_LIST
            }
        if (newContactsPageBody != null) {
            dvsContactsViewModel.pageData.add(newContactsPageBody)
        }

        // groupBy keeps keys in order of first appearance and does not sort. For example, Anna,
        // Ben, Alice give one group [Anna, Alice] and then one group [Ben]. Keys are
        // case-sensitive, so "adam" and "Anna" fall into separate groups. Contacts without a name
        // share the "" group.
        dvsContactsViewModel.contactList.groupBy { content ->
            content.metadata?.contactName?.firstOrNull() ?: ""
        }.onEach { (_, contactList) ->
            dvsContactsViewModel.pageData.add(
                PageBody(
                    content = contactList,
                    type = DvsContactsPageViewType.LOCAL_ORDERED_CONTACT_LIST,
                ),
            )
        }
        binding.rcvContacts.adapter?.notifyDataSetChanged()
    }

    private fun checkPermissionAndFetchContacts() {
        if (this.isReadContactPermissionGranted()) {
            fetchLocalContacts()
        } else {
            // A true rationale means the user declined before: the in-app dialog explains first.
            // Otherwise (never asked, or "don't ask again") the system is asked directly.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                val requiredPermission = arrayOf(Manifest.permission.READ_CONTACTS)
                val title =
                    getString(com.lorrorel.core.R.string.title_allow_read_contact_permission)
                val msg =
                    getString(com.lorrorel.core.R.string.msg_allow_read_contact_permission)
                // Request code 66 routes any system answer started from this dialog into
                // onRequestPermissionsResult. The decline action shows only the self row, the
                // notice and the divider, with no server sections.
                this.openRequestPermissionDialog(
                    requiredPermission,
                    66,
                    title,
                    msg,
                    onClickDisable = {
                        dvsContactsViewModel.pageData.clear()
                        dvsContactsViewModel.pageData.addAll(
                            listOf(
                                pageBodySelf,
                                pageBodyPermission,
                                pageBodyDivider,
                            ),
                        )
                        binding.rcvContacts.adapter?.notifyDataSetChanged()
                    },
                )
            } else {
                // The answer arrives in onRequestPermissionsResult, which offers the settings
                // dialog once "don't ask again" is set.
                askPermission()
            }
        }
    }

    /**
     * The permission notice's "Allow" button: asks for READ_CONTACTS again; the answer arrives in
     * onRequestPermissionsResult under request code 66.
     */
    fun askPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 66)
    }

    /**
     * This is called from the posted permission check, from each SUCCESS response while permission
     * is held, and from a granted request. Each completed load rebuilds the list through
     * showAllContacts.
     */
    @Synchronized
    fun fetchLocalContacts() {
        dvsContactsViewModel.fetchLocalContacts(
            contactLoaded = { showAllContacts() },
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The system returns empty result arrays when the request is interrupted, so that case is
        // ignored.
        if (grantResults.isEmpty()) {
            return
        }
        // Any request code other than 66 is left to the superclass.
        when (requestCode) {
            66 -> {
                // Only READ_CONTACTS is requested, so only the first result is read.
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED -> fetchLocalContacts()
                    PackageManager.PERMISSION_DENIED -> {
                        // A true rationale after a denial means "don't ask again" was not chosen,
                        // so the explanatory dialog is offered again.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_CONTACTS,
                            )
                        ) {
                            val requiredPermission = arrayOf(Manifest.permission.READ_CONTACTS)
                            val title = getString(
                                com.lorrorel.core.R.string.title_allow_read_contact_permission,
                            )
                            val msg = getString(
                                com.lorrorel.core.R.string.msg_allow_read_contact_permission,
                            )
                            openRequestPermissionDialog(
                                requiredPermission,
                                66,
                                title,
                                msg,
                                onClickDisable = {
                                    dvsContactsViewModel.pageData.clear()
                                    dvsContactsViewModel.pageData.addAll(listOf(pageBodySelf, pageBodyPermission, pageBodyDivider))
                                    binding.rcvContacts.adapter?.notifyDataSetChanged()
                                },
                            )
                        } else {
                            // Permission has been denied previously,
                            // and the user clicked on the don't ask again check box,
                            // therefore show the settings screen.
                            val title = resources.getString(
                                com.lorrorel.core.R.string.title_allow_read_contact_permission,
                            )
                            val msg = getString(com.lorrorel.core.R.string.text_no)
                            openPermissionSettingsDialog(
                                66,
                                title,
                                null,
                                msg,
                                onClickDisable = {
                                    dvsContactsViewModel.pageData.clear()
                                    dvsContactsViewModel.pageData.addAll(
                                        listOf(pageBodySelf, pageBodyPermission, pageBodyDivider),
                                    )
                                    binding.rcvContacts.adapter?.notifyDataSetChanged()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposing first stops a pending debounced search from touching views after the activity
        // is destroyed.
        searchDisposables.dispose()
        super.onDestroy()
    }

    /**
     * The phone and name prefill the dialog's fields.
     */
    fun openAddDvsContactDialog(phone: String?, name: String?) {
        val addOrderContactDialog =
            AddDvsContactDialog.newInstance(phone, name) { phone, name ->
                val deeplink = Utils.createDvsProductPageLink(phone, name, "")
                // The lambda's phone and name are the values from the dialog and shadow the
                // parameters. The link carries an empty picture URL and is opened through
                // handleDeepLink.
                handleDeepLink(deeplink)
            }
        // The tag identifies the dialog in the fragment manager.
        addOrderContactDialog.show(supportFragmentManager, "AddDvsContactDialog")
    }
}
