/*
 * Manages leads: filtered paging, lookup by id, creation together with their detail sections,
 * plain saving and per-stage counts. findAll converts status and stage filter strings to Status
 * and Stages constants before the repository query is built. create saves the lead with a starting
 * stage, marks its campaign lead INACTIVE, then hands each section present in the DTO to its own
 * service along with the lead's id. The financial, education, EOP and exam training services load
 * the lead again by id and call update here after possibly advancing its stage, so this class and
 * those services call into each other.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.CampaignLead;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.AddDocumentsDto;
import com.prilaTor.modules.candidate.payload.CampaignLeadDto;
import com.prilaTor.modules.candidate.payload.DocumentsDetailsDto;
import com.prilaTor.modules.candidate.payload.LeadsDto;
import com.prilaTor.modules.candidate.repository.LeadsRepository;
import com.prilaTor.modules.candidate.service.CampaignLeadService;
import com.prilaTor.modules.candidate.service.ContactDetailsService;
import com.prilaTor.modules.candidate.service.DocumentsDetailsService;
import com.prilaTor.modules.candidate.service.EducationDetailsService;
import com.prilaTor.modules.candidate.service.EopDetailsService;
import com.prilaTor.modules.candidate.service.ExamTrainingDetailsService;
import com.prilaTor.modules.candidate.service.FinancialDetailsService;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.candidate.service.OtherDetailsService;
import com.prilaTor.modules.candidate.service.P100DetailsService;
import com.prilaTor.modules.candidate.service.PersonalDetailsService;
import com.prilaTor.modules.candidate.service.ProfessionalDetailsService;
import com.prilaTor.modules.candidate.service.PsychometricDetailsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class LeadsServiceImpl implements LeadsService {
    private static final Logger LOG = LoggerFactory.getLogger(LeadsServiceImpl.class);
    @Autowired
    private LeadsRepository leadsRepository;
    @Autowired
    private CampaignLeadService campaignLeadService;
    @Autowired
    private PersonalDetailsService personalDetailsService;
    @Autowired
    private OtherDetailsService otherDetailsService;
    @Autowired
    private PsychometricDetailsService psychometricDetailsService;
    @Autowired
    private FinancialDetailsService financialDetailsService;
    @Autowired
    private ContactDetailsService contactDetailService;
    @Autowired
    private EducationDetailsService educationDetailsService;
    @Autowired
    private EopDetailsService eopDetailsService;
    @Autowired
    private ExamTrainingDetailsService examTrainingDetailsService;
    @Autowired
    private DocumentsDetailsService documentsDetailsService;
    @Autowired
    private P100DetailsService p100DetailsService;
    @Autowired
    private ProfessionalDetailsService professionalDetailsService;

    @Override
    public Page<Leads> findAll(List<Condition> query, Pageable pageable) {
        // The conversion mutates the caller's Condition objects and has to come before
        // generateQuery. "INACTIVE" becomes Status.INACTIVE, and an unknown name makes valueOf
        // throw IllegalArgumentException.
        List<Condition> statusConditions = QuerySpecification.getConditionByKey(query,"status");
        for(Condition i : statusConditions){
            i.setValue(Status.valueOf(i.getValue().toString()));
        }
        // Stage filters get the same treatment, so a value of "LIP" becomes Stages.LIP.
        List<Condition> stageConditions = QuerySpecification.getConditionByKey(query,"stage");
        for(Condition i : stageConditions){
            i.setValue(Stages.valueOf(i.getValue().toString()));
        }
        return leadsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public Leads findById(String id) {
        return leadsRepository.findById(id).orElseThrow(() -> new ResourceAccessException("Lead not found by "+id));
    }
    @Override
    public Optional<Leads> findByName(String leadname) {
        return null;
    }
    @Override
    public Leads create(LeadsDto leadsDto) {
        Leads leads;

        // A non-null id must match a stored lead, or ResourceAccessException is thrown before
        // anything is saved.
        if(leadsDto.getId() != null) {
            leads = leadsRepository.findById(leadsDto.getId()).
                    orElseThrow(()-> new ResourceAccessException("Leads not found by "+ leadsDto.getId()));
        } else {
            leads = new Leads();
        }

        leads = leads.leadSave(leadsDto);

        // This runs on every call, existing leads included, so the stage is set afresh each time.
        // "Standard Agent" starts at LPEDP, and any other value, null included because equals is
        // called on the literal, starts at TBC.
        if("Standard Agent".equals(leads.getAppliedFor())){
            leads.setStage(Stages.LPEDP);
        } else {
            leads.setStage(Stages.TBC);
        }

        // The lead is saved before the sections so the returned entity carries the id each section
        // DTO is linked to, and so the section services can load it by that id.
        leads = leadsRepository.save(leads);

        // Once a lead is saved from a campaign lead, that campaign lead is copied into a DTO,
        // switched to INACTIVE and saved back.
        if(leads.getCampaignLeadId() != null){
            CampaignLead campaignLead = campaignLeadService.findById(leads.getCampaignLeadId());
            var campaignLeadDto = new CampaignLeadDto(campaignLead);
            campaignLeadDto.setStatus(Status.INACTIVE);
            campaignLeadService.save(campaignLeadDto);
        }

        // Section order matters because some section saves move the stage on. Example: for a lead
        // at TBC, EOP moves it to LIP. Personal, contact, financial and education each start from
        // the stage the one before leaves (LPEDP, LCDP, LFDP, LEDP). Psychometric, exam training,
        // professional and the documents then move LPRDP to LADP, and other details LADP to LDUP,
        // so they run in that order.
        if(leadsDto.getPersonalDetails() != null){
            leadsDto.getPersonalDetails().setLeadId(leads.getId());
            personalDetailsService.save(leadsDto.getPersonalDetails());
        }

        if(leadsDto.getContactDetails() != null){
            leadsDto.getContactDetails().setLeadId(leads.getId());
            contactDetailService.save(leadsDto.getContactDetails());
        }

        if(leadsDto.getFinancialDetails() != null){
            leadsDto.getFinancialDetails().setLeadId(leads.getId());
            financialDetailsService.save(leadsDto.getFinancialDetails());
        }

        if(leadsDto.getEducationDetails() != null){
            leadsDto.getEducationDetails().setLeadId(leads.getId());
            educationDetailsService.save(leadsDto.getEducationDetails());
        }

        if(leadsDto.getPsychometricDetails() != null){
            leadsDto.getPsychometricDetails().setLeadId(leads.getId());
            psychometricDetailsService.save(leadsDto.getPsychometricDetails());
        }

        if(leadsDto.getEopDetails() != null){
            leadsDto.getEopDetails().setLeadId(leads.getId());
            eopDetailsService.save(leadsDto.getEopDetails());
        }

        if(leadsDto.getExamTrainingDetails() != null){
            leadsDto.getExamTrainingDetails().setLeadId(leads.getId());
            examTrainingDetailsService.save(leadsDto.getExamTrainingDetails());
        }

        if(leadsDto.getProfessionalDetails() != null){
            leadsDto.getProfessionalDetails().setLeadId(leads.getId());
            professionalDetailsService.save(leadsDto.getProfessionalDetails());
        }
        if(leadsDto.getDocumentsDetails() != null){
            // Documents are saved as one batch: the DTO list is copied into a new list and wrapped
            // with the lead id. An empty but non-null list still leads to a save call with no
            // documents.
            var addDocumentsDto = new AddDocumentsDto();
            addDocumentsDto.setLeadId(leads.getId());
            var documentsDetailsDtos = new ArrayList<DocumentsDetailsDto>();
            for(DocumentsDetailsDto docs : leadsDto.getDocumentsDetails()){
            documentsDetailsDtos.add(docs);
            }
            addDocumentsDto.setDocumentsDetailsDto(documentsDetailsDtos);
            documentsDetailsService.save(addDocumentsDto);
        }

        if(leadsDto.getOtherDetails() != null){
            leadsDto.getOtherDetails().setLeadId(leads.getId());
            otherDetailsService.save(leadsDto.getOtherDetails());
        }
        return leads;
    }

    @Override
    public Leads update(Leads leads) {
        // It returns the instance passed in, not the one the repository save returns, and the
        // section services that call it ignore the result.
        leadsRepository.save(leads);
        return leads;
    }

    @Override
    public void delete(String id) {
    }

    @Override
    public Map<String,Object> countByStage(String id) {
        Map<String,Object> response = new HashMap<>();
        // Each row's first column becomes a key and its second a value, both turned into strings,
        // so a row ("LIP", 4) gives "LIP" mapping to "4". A later row with the same key overwrites
        // the earlier one, and no rows give an empty map.
        List<Object[]> queryResult = leadsRepository.countByStage(id);
        for(Object[] obj: queryResult){
            response.put(obj[0].toString(),obj[1].toString());
        }
        return response;
    }

    @Override
    public List<Leads> findbyDate(String date,Pageable pageable){
        // The date string and paging go straight to the repository query unchanged.
        return leadsRepository.findbyDate(date,pageable);
    }
}
